package nz.co.zentebex.zentebex;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

import nz.co.zentebex.zentebex.model.BookmarkItemEntity;
import nz.co.zentebex.zentebex.model.MediaItemEntity;
import nz.co.zentebex.zentebex.model.MediaItemProgressEntity;
import nz.co.zentebex.zentebex.model.MediaItemQueueEntity;

/**
 * The requery model of the app's database, opened by App.dataStore: media items, bookmarks, the
 * queue and the saved playback progress.
 */
public class AppModels {
    public static final EntityModel DEFAULT = new EntityModelBuilder("default")
            .addType(MediaItemEntity.ENTITY_TYPE)
            .addType(BookmarkItemEntity.entityType)
            .addType(MediaItemQueueEntity.TABLE)
            .addType(MediaItemProgressEntity.ENTITY_TYPE)
            .build();

    private AppModels() {
    }
}

/*
 * Records a saved playback position as a requery entity in the playback_progress table, one row
 * per item id, with an integer progress value.
 */
package nz.co.zentebex.zentebex.model;

import io.requery.Column;
import io.requery.Entity;
import io.requery.Key;
import io.requery.Persistable;
import io.requery.Table;

@Entity
@Table(
        name = "playback_progress"
)
public interface MediaItemProgress extends Persistable
{
    @Key
    @Column(
            name = "item_id"
    )
    String getItemId();

    @Column(
            name = "progress"
    )
    int getProgressSeconds();
}

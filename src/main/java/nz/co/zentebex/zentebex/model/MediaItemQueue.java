package nz.co.zentebex.zentebex.model;

import io.requery.Column;
import io.requery.Entity;
import io.requery.Key;
import io.requery.Persistable;
import io.requery.Table;

/**
 * One queued media item per row: the item's id and its place in the queue, lowest first.
 */
@Entity
@Table(
        name = "media_queue"
)
public interface MediaItemQueue extends Persistable
{
    @Key
    @Column(
            name = "item_id"
    )
    String getItemId();

    @Column(
            name = "queue_order"
    )
    int getOrder();
}

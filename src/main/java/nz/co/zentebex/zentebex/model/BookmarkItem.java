/*
 * Abstract requery entity for table bookmark_items, exposing a body column stored as SQL text.
 */
package nz.co.zentebex.zentebex.model;

import io.requery.Column;
import io.requery.Entity;
import io.requery.Persistable;
import io.requery.Table;

@Entity
@Table(name = "bookmark_items")
public abstract class BookmarkItem implements Persistable {
    @Column(name = "body", definition = "text")
    public abstract String getBody();
}

/*
 * Maps queued media items to requery. The ITEM_ID and ORDER attributes each join a column to
 * Property objects that get and set the plain fields. TABLE collects them with a factory and a
 * proxy provider so requery can make instances and find their proxies. Each instance's EntityProxy
 * is tied to TABLE and also backs equals, hashCode and toString. Initialisation runs the
 * attributes first, then TABLE, then the per-instance proxies, which read TABLE when they are
 * constructed.
 */
package nz.co.zentebex.zentebex.model;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Persistent form of MediaItemQueue, mapped to the "media_queue" table: one row per queued item
 * id, holding its order. Every getter and setter goes through the EntityProxy.
 */
public class MediaItemQueueEntity implements MediaItemQueue, Persistable {
    /**
     * Only the Property objects in ITEM_ID and ORDER touch these fields directly; other code
     * should use the getters and setters.
     */
    private String itemId;
    private int order;

    /**
     * Per-attribute PropertyState slots that the proxy reads and writes via the setPropertyState
     * accessors.
     */
    private PropertyState itemIdState;
    private PropertyState orderState;

    @Override
    public String getItemId() {
        return proxy.get(ITEM_ID);
    }

    @Override
    public int getOrder() {
        // The boxed value from proxy.get is unboxed to the int return.
        return proxy.get(ORDER);
    }

    public void setItemId(String value) {
        proxy.set(ITEM_ID, value);
    }

    public void setOrder(int value) {
        proxy.set(ORDER, value);
    }

    /**
     * The key, so an item is queued at most once. The queue is joined to media_items on it.
     */
    public static final StringAttribute<MediaItemQueueEntity, String> ITEM_ID =
        new AttributeBuilder<MediaItemQueueEntity, String>("item_id", String.class)
            .setProperty(new Property<MediaItemQueueEntity, String>() {
                @Override
                public String get(MediaItemQueueEntity target) {
                    return target.itemId;
                }

                @Override
                public void set(MediaItemQueueEntity target, String value) {
                    target.itemId = value;
                }
            })
            .setPropertyName("getItemId")
            .setPropertyState(new Property<MediaItemQueueEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemQueueEntity target) {
                    return target.itemIdState;
                }

                @Override
                public void set(MediaItemQueueEntity target, PropertyState value) {
                    target.itemIdState = value;
                }
            })
            .setKey(true)
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildString();

    /**
     * The queue position, stored in the queue_order column while the Java field is named order. It
     * is not a key, it cannot be null and it is not unique, so two items may share the same order
     * value.
     */
    public static final NumericAttribute<MediaItemQueueEntity, Integer> ORDER =
        new AttributeBuilder<MediaItemQueueEntity, Integer>("queue_order", Integer.TYPE)
            .setProperty(new IntProperty<MediaItemQueueEntity>() {
                @Override
                public Integer get(MediaItemQueueEntity target) {
                    return target.order;
                }

                @Override
                public int getInt(MediaItemQueueEntity target) {
                    return target.order;
                }

                @Override
                public void set(MediaItemQueueEntity target, Integer value) {
                    // A null Integer leaves the previous order untouched, because the int field
                    // cannot take null.
                    if (value != null) target.order = value;
                }

                @Override
                public void setInt(MediaItemQueueEntity target, int value) {
                    target.order = value;
                }
            })
            .setPropertyName("getOrder")
            .setPropertyState(new Property<MediaItemQueueEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemQueueEntity target) {
                    return target.orderState;
                }

                @Override
                public void set(MediaItemQueueEntity target, PropertyState value) {
                    target.orderState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

    /**
     * Declared after the attributes it adds, as static fields initialise in textual order.
     */
    public static final Type<MediaItemQueueEntity> TABLE =
        new TypeBuilder<>(MediaItemQueueEntity.class, "media_queue")
            .setBaseType(MediaItemQueue.class)
            .setCacheable(true)
            .setImmutable(false)
            .setReadOnly(false)
            .setStateless(false)
            .setView(false)
            .setFactory(new Supplier<MediaItemQueueEntity>() {
                // Supplies a fresh instance for requery to populate when it reads a row.
                @Override
                public MediaItemQueueEntity get() {
                    return new MediaItemQueueEntity();
                }
            })
            .setProxyProvider(new Function<MediaItemQueueEntity, EntityProxy<MediaItemQueueEntity>>() {
                @Override
                public EntityProxy<MediaItemQueueEntity> apply(MediaItemQueueEntity entity) {
                    // Returns the very proxy the instance uses, so requery and the getters share
                    // one state.
                    return entity.proxy;
                }
            })
            .addAttribute(ITEM_ID)
            .addAttribute(ORDER)
            .build();

    /**
     * Created per instance after class initialisation has set TABLE. Being transient, it is
     * skipped by Java serialization.
     */
    private final transient EntityProxy<MediaItemQueueEntity> proxy =
        new EntityProxy<>(this, MediaItemQueueEntity.TABLE);

    @Override
    public int hashCode() {
        // Delegates to the proxy so that hashes agree with equals.
        return proxy.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests solely on the proxies, following requery's EntityProxy.equals.
        return obj instanceof MediaItemQueueEntity && ((MediaItemQueueEntity) obj).proxy.equals(proxy);
    }

    @Override
    public String toString() {
        return proxy.toString();
    }
}

/*
 * Maps saved playback positions to requery. Each static attribute pairs a column with Property
 * objects that read and write the plain fields, and ENTITY_TYPE bundles those attributes with a
 * factory and a proxy provider so requery can create instances and reach each one's proxy. Each
 * instance owns one EntityProxy bound to ENTITY_TYPE, which also backs equality, hashing and
 * toString. The attributes must be built before ENTITY_TYPE, and ENTITY_TYPE must exist before any
 * instance, because the proxy field reads it at construction.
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
 * Persistent form of MediaItemProgress, mapped to the "playback_progress" table: one row per item
 * id, holding the saved position in seconds. Every getter and setter goes through the EntityProxy.
 */
public class MediaItemProgressEntity implements MediaItemProgress, Persistable {
    /**
     * Raw storage that only the Property objects in ITEM_ID and PROGRESS touch directly, so other
     * code should use the getters and setters.
     */
    private String itemId;
    private int progressSeconds;

    /**
     * Slots where the proxy keeps each attribute's PropertyState, reached through the
     * setPropertyState accessors below.
     */
    private PropertyState itemIdState;
    private PropertyState progressSecondsState;

    @Override
    public String getItemId() {
        return proxy.get(ITEM_ID);
    }

    @Override
    public int getProgressSeconds() {
        // The boxed value from proxy.get is unboxed to the int return.
        return proxy.get(PROGRESS);
    }

    public void setItemId(String value) {
        proxy.set(ITEM_ID, value);
    }

    public void setProgressSeconds(int value) {
        proxy.set(PROGRESS, value);
    }

    /**
     * The key. An upsert with the same item id overwrites the row, so each item keeps one position.
     */
    public static final StringAttribute<MediaItemProgressEntity, String> ITEM_ID =
        new AttributeBuilder<MediaItemProgressEntity, String>("item_id", String.class)
            .setProperty(new Property<MediaItemProgressEntity, String>() {
                @Override
                public String get(MediaItemProgressEntity target) {
                    return target.itemId;
                }

                @Override
                public void set(MediaItemProgressEntity target, String value) {
                    target.itemId = value;
                }
            })
            .setPropertyName("getItemId")
            .setPropertyState(new Property<MediaItemProgressEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemProgressEntity target) {
                    return target.itemIdState;
                }

                @Override
                public void set(MediaItemProgressEntity target, PropertyState value) {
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
     * The saved position, stored in the progress column although the Java field is
     * progressSeconds. It is neither a key nor nullable.
     */
    public static final NumericAttribute<MediaItemProgressEntity, Integer> PROGRESS =
        new AttributeBuilder<MediaItemProgressEntity, Integer>("progress", Integer.TYPE)
            .setProperty(new IntProperty<MediaItemProgressEntity>() {
                @Override
                public Integer get(MediaItemProgressEntity target) {
                    return target.progressSeconds;
                }

                @Override
                public int getInt(MediaItemProgressEntity target) {
                    return target.progressSeconds;
                }

                @Override
                public void set(MediaItemProgressEntity target, Integer value) {
                    // A null Integer is ignored and the previous position is kept, since the int
                    // field cannot hold null.
                    if (value != null) target.progressSeconds = value;
                }

                @Override
                public void setInt(MediaItemProgressEntity target, int value) {
                    target.progressSeconds = value;
                }
            })
            .setPropertyName("getProgressSeconds")
            .setPropertyState(new Property<MediaItemProgressEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemProgressEntity target) {
                    return target.progressSecondsState;
                }

                @Override
                public void set(MediaItemProgressEntity target, PropertyState value) {
                    target.progressSecondsState = value;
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
    public static final Type<MediaItemProgressEntity> ENTITY_TYPE =
        new TypeBuilder<>(MediaItemProgressEntity.class, "playback_progress")
            .setBaseType(MediaItemProgress.class)
            .setCacheable(true)
            .setImmutable(false)
            .setReadOnly(false)
            .setStateless(false)
            .setView(false)
            .setFactory(new Supplier<MediaItemProgressEntity>() {
                // Lets requery create an empty instance before it fills the attributes from a row.
                @Override
                public MediaItemProgressEntity get() {
                    return new MediaItemProgressEntity();
                }
            })
            .setProxyProvider(new Function<MediaItemProgressEntity, EntityProxy<MediaItemProgressEntity>>() {
                @Override
                public EntityProxy<MediaItemProgressEntity> apply(MediaItemProgressEntity entity) {
                    // Hands requery the instance's own proxy, so the state it records is the same
                    // state that the getters and setters use.
                    return entity.proxy;
                }
            })
            .addAttribute(ITEM_ID)
            .addAttribute(PROGRESS)
            .build();

    /**
     * Built as each instance is constructed, by which time static initialisation has set
     * ENTITY_TYPE. Being transient, it is left out of Java serialization.
     */
    private final transient EntityProxy<MediaItemProgressEntity> proxy =
        new EntityProxy<>(this, MediaItemProgressEntity.ENTITY_TYPE);

    @Override
    public int hashCode() {
        // Equal proxies give equal hashes, which matches equals below.
        return proxy.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Two entities are equal only when their proxies are equal, so equality follows requery's
        // EntityProxy rules.
        return obj instanceof MediaItemProgressEntity && ((MediaItemProgressEntity) obj).proxy.equals(proxy);
    }

    @Override
    public String toString() {
        return proxy.toString();
    }
}

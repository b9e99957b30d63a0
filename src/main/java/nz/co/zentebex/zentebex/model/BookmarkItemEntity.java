/*
 * Requery entity backing the bookmark_items table, with columns id, type, body and add_time and a
 * generated row_id key. The static block builds one attribute per column, each pairing a value
 * accessor with a PropertyState accessor that reach the raw fields, and combines them into
 * entityType. Each instance owns an EntityProxy bound to entityType. The public setters and
 * getBody go through that proxy, which in turn uses the attribute accessors to touch the fields.
 * equals, hashCode and toString also delegate to the proxy. entityType must exist before any
 * instance is made, which holds because the static initializer runs before the first constructor.
 */
package nz.co.zentebex.zentebex.model;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class BookmarkItemEntity extends BookmarkItem implements Persistable {
    /**
     * Column metadata shared by all instances, built once in the static block and used as keys for
     * every proxy get and set.
     */
    public static final NumericAttribute<BookmarkItemEntity, Long> addTimeAttribute;
    public static final NumericAttribute<BookmarkItemEntity, Integer> rowIdAttribute;
    public static final StringAttribute<BookmarkItemEntity, String> bodyAttribute;
    public static final StringAttribute<BookmarkItemEntity, String> idAttribute;
    public static final Type<BookmarkItemEntity> entityType;
    public static final StringAttribute<BookmarkItemEntity, String> typeAttribute;

    static {
        // The value accessors reach the id field through static helpers rather than through setId,
        // which itself calls the proxy.
        StringAttribute<BookmarkItemEntity, String> buildString = new AttributeBuilder<BookmarkItemEntity, String>("id", String.class).setProperty(new Property<BookmarkItemEntity, String>() {
            public void set(BookmarkItemEntity entity, String str) {
                BookmarkItemEntity.setIdField(entity, str);
            }

            public String get(BookmarkItemEntity entity) {
                return BookmarkItemEntity.getId(entity);
            }
        }).setPropertyName("getId").setPropertyState(new Property<BookmarkItemEntity, PropertyState>() {
            public void set(BookmarkItemEntity entity, PropertyState propertyState) {
                BookmarkItemEntity.setIdState(entity, propertyState);
            }

            public PropertyState get(BookmarkItemEntity entity) {
                return BookmarkItemEntity.getIdState(entity);
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).setIndexed(true).setIndexNames("id_type").buildString();
        idAttribute = buildString;
        StringAttribute<BookmarkItemEntity, String> buildString2 = new AttributeBuilder<BookmarkItemEntity, String>("type", String.class).setProperty(new Property<BookmarkItemEntity, String>() {
            public void set(BookmarkItemEntity entity, String str) {
                BookmarkItemEntity.setTypeField(entity, str);
            }

            public String get(BookmarkItemEntity entity) {
                return BookmarkItemEntity.getType(entity);
            }
        }).setPropertyName("getType").setPropertyState(new Property<BookmarkItemEntity, PropertyState>() {
            public void set(BookmarkItemEntity entity, PropertyState propertyState) {
                BookmarkItemEntity.setTypeState(entity, propertyState);
            }

            public PropertyState get(BookmarkItemEntity entity) {
                return BookmarkItemEntity.getTypeState(entity);
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).setIndexed(true).setIndexNames("id_type").buildString();
        typeAttribute = buildString2;
        StringAttribute<BookmarkItemEntity, String> buildString3 = new AttributeBuilder<BookmarkItemEntity, String>("body", String.class).setProperty(new Property<BookmarkItemEntity, String>() {
            public void set(BookmarkItemEntity entity, String str) {
                BookmarkItemEntity.setBodyField(entity, str);
            }

            public String get(BookmarkItemEntity entity) {
                return BookmarkItemEntity.getBodyField(entity);
            }
        }).setPropertyName("getBody").setPropertyState(new Property<BookmarkItemEntity, PropertyState>() {
            public void set(BookmarkItemEntity entity, PropertyState propertyState) {
                BookmarkItemEntity.setBodyState(entity, propertyState);
            }

            public PropertyState get(BookmarkItemEntity entity) {
                return BookmarkItemEntity.getBodyState(entity);
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefinition("text").buildString();
        bodyAttribute = buildString3;
        // Long.TYPE maps the column to a primitive long, and LongProperty adds setLong and getLong
        // so the proxy can move the value unboxed. The boxed set unboxes its argument, so a null
        // Long throws NullPointerException.
        NumericAttribute<BookmarkItemEntity, Long> buildNumeric = new AttributeBuilder<BookmarkItemEntity, Long>("add_time", Long.TYPE).setProperty(new LongProperty<BookmarkItemEntity>() {
            public void set(BookmarkItemEntity entity, Long l) {
                BookmarkItemEntity.setAddTimeField(entity, l);
            }

            public void setLong(BookmarkItemEntity entity, long j) {
                BookmarkItemEntity.setAddTimeField(entity, j);
            }

            public Long get(BookmarkItemEntity entity) {
                return Long.valueOf(BookmarkItemEntity.getAddTime(entity));
            }

            public long getLong(BookmarkItemEntity entity) {
                return BookmarkItemEntity.getAddTime(entity);
            }
        }).setPropertyName("getAddTime").setPropertyState(new Property<BookmarkItemEntity, PropertyState>() {
            public void set(BookmarkItemEntity entity, PropertyState propertyState) {
                BookmarkItemEntity.setAddTimeState(entity, propertyState);
            }

            public PropertyState get(BookmarkItemEntity entity) {
                return BookmarkItemEntity.getAddTimeState(entity);
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();
        addTimeAttribute = buildNumeric;
        // The key is a row id that the database generates on insert, so a row is found by its id
        // and type through the index above.
        NumericAttribute<BookmarkItemEntity, Integer> buildNumeric2 = new AttributeBuilder<BookmarkItemEntity, Integer>("row_id", Integer.class).setProperty(new Property<BookmarkItemEntity, Integer>() {
            // The row id accessors write the private fields directly, which the anonymous class
            // may do because it is nested in the entity. rowId is an Integer, so it stays null
            // until a value is set.
            public void set(BookmarkItemEntity entity, Integer rowId) {
                entity.rowId = rowId;
            }

            public Integer get(BookmarkItemEntity entity) {
                return entity.rowId;
            }
        }).setPropertyName("getRowId").setPropertyState(new Property<BookmarkItemEntity, PropertyState>() {
            public void set(BookmarkItemEntity entity, PropertyState propertyState) {
                entity.rowIdState = propertyState;
            }

            public PropertyState get(BookmarkItemEntity entity) {
                return entity.rowIdState;
            }
        }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(false).setUnique(false).buildNumeric();
        rowIdAttribute = buildNumeric2;
        // The type maps to table bookmark_items with BookmarkItem as its base type. The factory
        // gives requery blank instances, and the proxy provider hands back each instance's own
        // proxy, so the framework and the setters share one state.
        Type<BookmarkItemEntity> build = new TypeBuilder<>(BookmarkItemEntity.class, "bookmark_items").setBaseType(BookmarkItem.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<BookmarkItemEntity>() {
            public BookmarkItemEntity get() {
                return new BookmarkItemEntity();
            }
        }).setProxyProvider(new Function<BookmarkItemEntity, EntityProxy<BookmarkItemEntity>>() {
            public EntityProxy<BookmarkItemEntity> apply(BookmarkItemEntity entity) {
                return BookmarkItemEntity.getEntityProxy(entity);
            }
        }).addAttribute(buildNumeric).addAttribute(buildString).addAttribute(buildString2).addAttribute(buildString3).addAttribute(buildNumeric2).build();
        entityType = build;
    }

    /**
     * Per-column states, written only by the proxy through the state accessors.
     */
    private PropertyState addTimeState;
    private PropertyState bodyState;
    private PropertyState idState;
    private PropertyState typeState;
    private PropertyState rowIdState;
    private Integer rowId;
    /**
     * Primitive, so add_time reads as 0 until set.
     */
    private long addTime;
    private String body;
    private String id;
    /**
     * Created per instance from entityType, which the static block has already assigned; transient
     * keeps it out of Java serialization.
     */
    private final transient EntityProxy<BookmarkItemEntity> entityProxy = new EntityProxy<>(this, entityType);
    private String type;

    /**
     * These static helpers read and write raw fields with no proxy involved; the attribute
     * accessors in the static block call them.
     */
    static PropertyState getAddTimeState(BookmarkItemEntity entity) {
        return entity.addTimeState;
    }

    static PropertyState getBodyState(BookmarkItemEntity entity) {
        return entity.bodyState;
    }

    static PropertyState getIdState(BookmarkItemEntity entity) {
        return entity.idState;
    }

    static EntityProxy getEntityProxy(BookmarkItemEntity entity) {
        return entity.entityProxy;
    }

    static PropertyState getTypeState(BookmarkItemEntity entity) {
        return entity.typeState;
    }

    static long getAddTime(BookmarkItemEntity entity) {
        return entity.addTime;
    }

    static String getBodyField(BookmarkItemEntity entity) {
        return entity.body;
    }

    static String getId(BookmarkItemEntity entity) {
        return entity.id;
    }

    static String getType(BookmarkItemEntity entity) {
        return entity.type;
    }

    static void setAddTimeState(BookmarkItemEntity entity, PropertyState propertyState) {
        entity.addTimeState = propertyState;
    }

    static void setBodyState(BookmarkItemEntity entity, PropertyState propertyState) {
        entity.bodyState = propertyState;
    }

    static void setIdState(BookmarkItemEntity entity, PropertyState propertyState) {
        entity.idState = propertyState;
    }

    static void setTypeState(BookmarkItemEntity entity, PropertyState propertyState) {
        entity.typeState = propertyState;
    }

    static void setAddTimeField(BookmarkItemEntity entity, long j) {
        entity.addTime = j;
    }

    static void setBodyField(BookmarkItemEntity entity, String str) {
        entity.body = str;
    }

    static void setIdField(BookmarkItemEntity entity, String str) {
        entity.id = str;
    }

    static void setTypeField(BookmarkItemEntity entity, String str) {
        entity.type = str;
    }

    @Override
    public String getBody() {
        // Reads through the proxy, which fetches the value with bodyAttribute's accessor, that is
        // getBodyField.
        return this.entityProxy.get(bodyAttribute);
    }

    public boolean equals(Object obj) {
        // Equality and hash code both come from the proxy, so they stay consistent with each
        // other.
        return (obj instanceof BookmarkItemEntity) && ((BookmarkItemEntity) obj).entityProxy.equals(this.entityProxy);
    }

    public int hashCode() {
        return this.entityProxy.hashCode();
    }

    public void setAddTime(long j) {
        // The primitive is boxed for the proxy, which stores it through addTimeAttribute's
        // property into addTime.
        this.entityProxy.set(addTimeAttribute, Long.valueOf(j));
    }

    public String toString() {
        return this.entityProxy.toString();
    }

    public void setBody(String str) {
        this.entityProxy.set(bodyAttribute, str);
    }

    /**
     * id and type have only setters here; reads go through the attributes, for example
     * entityProxy.get(idAttribute).
     */
    public void setId(String str) {
        this.entityProxy.set(idAttribute, str);
    }

    public void setType(String str) {
        this.entityProxy.set(typeAttribute, str);
    }
}

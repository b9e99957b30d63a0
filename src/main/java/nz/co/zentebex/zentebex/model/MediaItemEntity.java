/*
 * Maps one media item (audio, article or programme references, stream and share links, broadcast
 * date, duration and download data) onto the "media_items" table through requery, and lets it
 * travel between Android components as a Parcelable. Each column is described by a static
 * attribute whose Property reads or writes a private field, and whose state Property reads or
 * writes a matching PropertyState field. The public getters and setters do not touch those fields
 * directly; they call the per-instance EntityProxy, which then uses the attribute's Property.
 * ENTITY_TYPE gathers all sixteen attributes, and both the proxy and the parceler are built from
 * it. Because of this, the static attributes must be initialised before ENTITY_TYPE, and
 * ENTITY_TYPE before PARCELER.
 */
package nz.co.zentebex.zentebex.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.requery.Persistable;
import io.requery.android.EntityParceler;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.QueryAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import nz.co.zentebex.zentebex.util.ZonedDateTimeConverter;

import org.threeten.bp.ZonedDateTime;

/**
 * Extends MediaItem and implements its getters by reading values through the proxy. Setters exist
 * only for the attributes callers may change. The download id and add time can be read or written
 * only through their attribute Properties.
 */
public class MediaItemEntity extends MediaItem implements Persistable, Parcelable {
    /**
     * Raw backing storage. Outside the attribute Property objects below, the class's own methods
     * never read or write these fields directly; every getter and setter goes through the proxy.
     */
    private String id;
    /**
     * Primitive long, so it starts at 0 and can never hold null; ADD_TIME's setter skips null for
     * that reason.
     */
    private long addedDate;
    private String articleId;
    private String programmeId;
    private String audioId;
    private ZonedDateTime broadcastDate;
    /**
     * Boxed Long, so it can be null when no download id has been recorded. Inside the class it is
     * written only through the DOWNLOAD_ID Property, because no public setter exists.
     */
    private Long downloadId;
    /**
     * Primitives start at false and 0 on a fresh entity, and null writes through the attribute
     * leave them unchanged.
     */
    private boolean downloadable;
    private int durationSeconds;
    private String image;
    private String programmeTitle;
    private String shareUrl;
    private String source;
    private String streamUrl;
    private String title;
    private String type;

    /**
     * One state slot per attribute. Requery's proxy reads and writes each slot through the
     * attribute's state Property to track that attribute's load and change status.
     */
    private PropertyState idState;
    private PropertyState addedDateState;
    private PropertyState articleIdState;
    private PropertyState programmeIdState;
    private PropertyState audioIdState;
    private PropertyState broadcastDateState;
    private PropertyState downloadIdState;
    private PropertyState downloadableState;
    private PropertyState durationState;
    private PropertyState imageState;
    private PropertyState programmeTitleState;
    private PropertyState shareUrlState;
    private PropertyState sourceState;
    private PropertyState streamUrlState;
    private PropertyState titleState;
    private PropertyState typeState;

    /**
     * Every getter asks the proxy for the attribute's value instead of reading the field, so any
     * loading or state handling the proxy performs applies on each read.
     */
    @Override
    public String getId() {
        return proxy.get(ID);
    }

    @Override
    public String getAudioId() {
        return proxy.get(AUDIO_ID);
    }

    @Override
    public String getArticleId() {
        return proxy.get(ARTICLE_ID);
    }

    @Override
    public String getProgrammeId() {
        return proxy.get(PROGRAMME_ID);
    }

    /**
     * The proxy returns the boxed Integer from DURATION's Property, which boxes the primitive
     * field; that Integer is unboxed here to the int return type.
     */
    @Override
    public int getDuration() {
        return proxy.get(DURATION);
    }

    @Override
    public String getStreamUrl() {
        return proxy.get(STREAM_URL);
    }

    @Override
    public ZonedDateTime getBroadcastDate() {
        return proxy.get(BROADCAST_DATE);
    }

    @Override
    public String getTitle() {
        return proxy.get(TITLE);
    }

    @Override
    public String getProgrammeTitle() {
        return proxy.get(PROGRAMME_TITLE);
    }

    @Override
    public String getSource() {
        return proxy.get(SOURCE);
    }

    @Override
    public String getImage() {
        return proxy.get(IMAGE);
    }

    @Override
    public String getType() {
        return proxy.get(TYPE);
    }

    /**
     * The value comes from IS_DOWNLOADABLE's BooleanProperty, which boxes the primitive field
     * before it is unboxed here.
     */
    @Override
    public boolean isDownloadable() {
        return proxy.get(IS_DOWNLOADABLE);
    }

    /**
     * May return null, because the backing field is a boxed Long.
     */
    @Override
    public Long getDownloadId() {
        return proxy.get(DOWNLOAD_ID);
    }

    @Override
    public String getShareUrl() {
        return proxy.get(SHARE_URL);
    }

    /**
     * Setters pass the value to the proxy and do not assign fields, so the proxy can record the
     * attribute's state in the matching PropertyState field along with the value.
     */
    public void setId(String value) {
        proxy.set(ID, value);
    }

    public void setAudioId(String value) {
        proxy.set(AUDIO_ID, value);
    }

    public void setArticleId(String value) {
        proxy.set(ARTICLE_ID, value);
    }

    public void setProgrammeId(String value) {
        proxy.set(PROGRAMME_ID, value);
    }

    /**
     * Reaches the durationSeconds field through DURATION's IntProperty, which is backed by a field
     * named durationSeconds. The attribute and the column it describes are both named "duration".
     */
    public void setDuration(int value) {
        proxy.set(DURATION, value);
    }

    public void setStreamUrl(String value) {
        proxy.set(STREAM_URL, value);
    }

    public void setBroadcastDate(ZonedDateTime value) {
        proxy.set(BROADCAST_DATE, value);
    }

    public void setTitle(String value) {
        proxy.set(TITLE, value);
    }

    public void setProgrammeTitle(String value) {
        proxy.set(PROGRAMME_TITLE, value);
    }

    public void setSource(String value) {
        proxy.set(SOURCE, value);
    }

    public void setImage(String value) {
        proxy.set(IMAGE, value);
    }

    public void setType(String value) {
        proxy.set(TYPE, value);
    }

    /**
     * Goes through IS_DOWNLOADABLE, so the stored column is "is_downloadable".
     */
    public void setDownloadable(boolean value) {
        proxy.set(IS_DOWNLOADABLE, value);
    }

    public void setShareUrl(String value) {
        proxy.set(SHARE_URL, value);
    }

    /**
     * Nullable broadcast date column. It is the only attribute with a converter, so
     * ZonedDateTimeConverter translates between ZonedDateTime and the stored column form in both
     * directions.
     */
    public static final QueryAttribute<MediaItemEntity, ZonedDateTime> BROADCAST_DATE =
        new AttributeBuilder<MediaItemEntity, ZonedDateTime>("broadcast_date", ZonedDateTime.class)
            .setProperty(new Property<MediaItemEntity, ZonedDateTime>() {
                // Attribute Properties read and assign the private fields directly. This is the
                // path the proxy uses underneath the public getters and setters.
                @Override
                public ZonedDateTime get(MediaItemEntity target) {
                    return target.broadcastDate;
                }

                @Override
                public void set(MediaItemEntity target, ZonedDateTime value) {
                    target.broadcastDate = value;
                }
            })
            .setPropertyName("getBroadcastDate")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                // State Properties give the proxy access to the per-attribute PropertyState fields
                // declared above.
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.broadcastDateState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.broadcastDateState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setConverter(new ZonedDateTimeConverter())
            .build();

    /**
     * Built with buildNumeric, so queries can use numeric comparisons on it. It is marked
     * read-only and has no public setter, so callers change it only through the Property itself.
     */
    public static final NumericAttribute<MediaItemEntity, Long> DOWNLOAD_ID =
        new AttributeBuilder<MediaItemEntity, Long>("download_id", Long.class)
            .setProperty(new Property<MediaItemEntity, Long>() {
                @Override
                public Long get(MediaItemEntity target) {
                    return target.downloadId;
                }

                @Override
                public void set(MediaItemEntity target, Long value) {
                    target.downloadId = value;
                }
            })
            .setPropertyName("getDownloadId")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.downloadIdState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.downloadIdState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(true)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildNumeric();

    /**
     * Column "add_time" is declared with the primitive Long.TYPE and a default of
     * CURRENT_TIMESTAMP. If an insert omits the column, the database supplies the default. Like
     * DOWNLOAD_ID it is marked read-only.
     */
    public static final NumericAttribute<MediaItemEntity, Long> ADD_TIME =
        new AttributeBuilder<MediaItemEntity, Long>("add_time", Long.TYPE)
            .setProperty(new LongProperty<MediaItemEntity>() {
                // The boxed get always returns a non-null Long, because the field is primitive.
                @Override
                public Long get(MediaItemEntity target) {
                    return target.addedDate;
                }

                @Override
                public long getLong(MediaItemEntity target) {
                    return target.addedDate;
                }

                // A null value leaves the field untouched. For example, on a new entity set(null)
                // keeps addedDate at 0, while set(1500L) stores 1500.
                @Override
                public void set(MediaItemEntity target, Long value) {
                    if (value != null) target.addedDate = value;
                }

                // Primitive path that lets callers write the value without boxing.
                @Override
                public void setLong(MediaItemEntity target, long value) {
                    target.addedDate = value;
                }
            })
            .setPropertyName("getAddedDate")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.addedDateState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.addedDateState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(true)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setDefaultValue("CURRENT_TIMESTAMP")
            .buildNumeric();

    /**
     * Primary key of "media_items". It is not generated, so the caller must supply the id through
     * setId before the entity is stored.
     */
    public static final StringAttribute<MediaItemEntity, String> ID =
        new AttributeBuilder<MediaItemEntity, String>("id", String.class)
            .setProperty(new Property<MediaItemEntity, String>() {
                @Override
                public String get(MediaItemEntity target) {
                    return target.id;
                }

                @Override
                public void set(MediaItemEntity target, String value) {
                    target.id = value;
                }
            })
            .setPropertyName("getId")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.idState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.idState = value;
                }
            })
            .setKey(true)
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Plain nullable string column. No column definition is set, unlike the "text" columns below.
     */
    public static final StringAttribute<MediaItemEntity, String> TYPE =
        new AttributeBuilder<MediaItemEntity, String>("type", String.class)
            .setProperty(new Property<MediaItemEntity, String>() {
                @Override
                public String get(MediaItemEntity target) {
                    return target.type;
                }

                @Override
                public void set(MediaItemEntity target, String value) {
                    target.type = value;
                }
            })
            .setPropertyName("getType")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.typeState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.typeState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * setDefinition("text") gives this column an explicit "text" definition. The same definition
     * is used for the audio id, title, image and programme title columns.
     */
    public static final StringAttribute<MediaItemEntity, String> STREAM_URL =
        new AttributeBuilder<MediaItemEntity, String>("stream_url", String.class)
            .setProperty(new Property<MediaItemEntity, String>() {
                @Override
                public String get(MediaItemEntity target) {
                    return target.streamUrl;
                }

                @Override
                public void set(MediaItemEntity target, String value) {
                    target.streamUrl = value;
                }
            })
            .setPropertyName("getStreamUrl")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.streamUrlState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.streamUrlState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setDefinition("text")
            .buildString();

    /**
     * Nullable text column holding the audio id, read by getAudioId and written by setAudioId.
     */
    public static final StringAttribute<MediaItemEntity, String> AUDIO_ID =
        new AttributeBuilder<MediaItemEntity, String>("audio_id", String.class)
            .setProperty(new Property<MediaItemEntity, String>() {
                @Override
                public String get(MediaItemEntity target) {
                    return target.audioId;
                }

                @Override
                public void set(MediaItemEntity target, String value) {
                    target.audioId = value;
                }
            })
            .setPropertyName("getAudioId")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.audioIdState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.audioIdState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setDefinition("text")
            .buildString();

    /**
     * Nullable text column for the item's own title. It is separate from PROGRAMME_TITLE further
     * down.
     */
    public static final StringAttribute<MediaItemEntity, String> TITLE =
        new AttributeBuilder<MediaItemEntity, String>("title", String.class)
            .setProperty(new Property<MediaItemEntity, String>() {
                @Override
                public String get(MediaItemEntity target) {
                    return target.title;
                }

                @Override
                public void set(MediaItemEntity target, String value) {
                    target.title = value;
                }
            })
            .setPropertyName("getTitle")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.titleState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.titleState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setDefinition("text")
            .buildString();

    /**
     * Nullable text column holding the image string exactly as it was set.
     */
    public static final StringAttribute<MediaItemEntity, String> IMAGE =
        new AttributeBuilder<MediaItemEntity, String>("image", String.class)
            .setProperty(new Property<MediaItemEntity, String>() {
                @Override
                public String get(MediaItemEntity target) {
                    return target.image;
                }

                @Override
                public void set(MediaItemEntity target, String value) {
                    target.image = value;
                }
            })
            .setPropertyName("getImage")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.imageState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.imageState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setDefinition("text")
            .buildString();

    /**
     * Nullable string column with no explicit definition, so its column type comes from requery's
     * default String mapping.
     */
    public static final StringAttribute<MediaItemEntity, String> SOURCE =
        new AttributeBuilder<MediaItemEntity, String>("source", String.class)
            .setProperty(new Property<MediaItemEntity, String>() {
                @Override
                public String get(MediaItemEntity target) {
                    return target.source;
                }

                @Override
                public void set(MediaItemEntity target, String value) {
                    target.source = value;
                }
            })
            .setPropertyName("getSource")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.sourceState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.sourceState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Integer.TYPE makes this a primitive int mapping. The attribute is still flagged nullable,
     * but a null never reaches the field because of the check in set.
     */
    public static final NumericAttribute<MediaItemEntity, Integer> DURATION =
        new AttributeBuilder<MediaItemEntity, Integer>("duration", Integer.TYPE)
            .setProperty(new IntProperty<MediaItemEntity>() {
                // The int field is boxed, so the result is never null.
                @Override
                public Integer get(MediaItemEntity target) {
                    return target.durationSeconds;
                }

                @Override
                public int getInt(MediaItemEntity target) {
                    return target.durationSeconds;
                }

                // A null value is dropped. For example, after setDuration(90), set(target, null)
                // leaves durationSeconds at 90.
                @Override
                public void set(MediaItemEntity target, Integer value) {
                    if (value != null) target.durationSeconds = value;
                }

                @Override
                public void setInt(MediaItemEntity target, int value) {
                    target.durationSeconds = value;
                }
            })
            .setPropertyName("getDurationSeconds")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.durationState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.durationState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildNumeric();

    /**
     * Built with build() rather than buildNumeric, so it is a plain QueryAttribute over a
     * primitive boolean column.
     */
    public static final QueryAttribute<MediaItemEntity, Boolean> IS_DOWNLOADABLE =
        new AttributeBuilder<MediaItemEntity, Boolean>("is_downloadable", Boolean.TYPE)
            .setProperty(new BooleanProperty<MediaItemEntity>() {
                @Override
                public Boolean get(MediaItemEntity target) {
                    return target.downloadable;
                }

                @Override
                public boolean getBoolean(MediaItemEntity target) {
                    return target.downloadable;
                }

                // A null value is ignored and the previous flag is kept. A fresh entity therefore
                // stays false.
                @Override
                public void set(MediaItemEntity target, Boolean value) {
                    if (value != null) target.downloadable = value;
                }

                @Override
                public void setBoolean(MediaItemEntity target, boolean value) {
                    target.downloadable = value;
                }
            })
            .setPropertyName("isDownloadable")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.downloadableState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.downloadableState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Column "programme_id". The property name recorded for requery is "getAssociatedProgrammeId",
     * while this class's getter is getProgrammeId.
     */
    public static final StringAttribute<MediaItemEntity, String> PROGRAMME_ID =
        new AttributeBuilder<MediaItemEntity, String>("programme_id", String.class)
            .setProperty(new Property<MediaItemEntity, String>() {
                @Override
                public String get(MediaItemEntity target) {
                    return target.programmeId;
                }

                @Override
                public void set(MediaItemEntity target, String value) {
                    target.programmeId = value;
                }
            })
            .setPropertyName("getAssociatedProgrammeId")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.programmeIdState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.programmeIdState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Column "article_id", recorded under property name "getAssociatedArticleId". The class
     * exposes it through getArticleId and setArticleId.
     */
    public static final StringAttribute<MediaItemEntity, String> ARTICLE_ID =
        new AttributeBuilder<MediaItemEntity, String>("article_id", String.class)
            .setProperty(new Property<MediaItemEntity, String>() {
                @Override
                public String get(MediaItemEntity target) {
                    return target.articleId;
                }

                @Override
                public void set(MediaItemEntity target, String value) {
                    target.articleId = value;
                }
            })
            .setPropertyName("getAssociatedArticleId")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.articleIdState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.articleIdState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Nullable string column for the share link, with no explicit definition.
     */
    public static final StringAttribute<MediaItemEntity, String> SHARE_URL =
        new AttributeBuilder<MediaItemEntity, String>("share_url", String.class)
            .setProperty(new Property<MediaItemEntity, String>() {
                @Override
                public String get(MediaItemEntity target) {
                    return target.shareUrl;
                }

                @Override
                public void set(MediaItemEntity target, String value) {
                    target.shareUrl = value;
                }
            })
            .setPropertyName("getShareUrl")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.shareUrlState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.shareUrlState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Nullable text column for the programme's title. It is distinct from TITLE, which holds the
     * item's own title.
     */
    public static final StringAttribute<MediaItemEntity, String> PROGRAMME_TITLE =
        new AttributeBuilder<MediaItemEntity, String>("programme_title", String.class)
            .setProperty(new Property<MediaItemEntity, String>() {
                @Override
                public String get(MediaItemEntity target) {
                    return target.programmeTitle;
                }

                @Override
                public void set(MediaItemEntity target, String value) {
                    target.programmeTitle = value;
                }
            })
            .setPropertyName("getProgrammeTitle")
            .setPropertyState(new Property<MediaItemEntity, PropertyState>() {
                @Override
                public PropertyState get(MediaItemEntity target) {
                    return target.programmeTitleState;
                }

                @Override
                public void set(MediaItemEntity target, PropertyState value) {
                    target.programmeTitleState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setDefinition("text")
            .buildString();

    /**
     * Describes the "media_items" table for requery. It is cacheable, mutable and not a view, and
     * uses MediaItem as its base type. It must be initialised after all the attribute constants it
     * adds, or static initialisation would pass null to addAttribute.
     */
    public static final Type<MediaItemEntity> ENTITY_TYPE =
        new TypeBuilder<>(MediaItemEntity.class, "media_items")
            .setBaseType(MediaItem.class)
            .setCacheable(true)
            .setImmutable(false)
            .setReadOnly(false)
            .setStateless(false)
            .setView(false)
            .setFactory(new Supplier<MediaItemEntity>() {
                // Factory used when requery needs an empty instance, for example to fill one from
                // a query result row.
                @Override
                public MediaItemEntity get() {
                    return new MediaItemEntity();
                }
            })
            .setProxyProvider(new Function<MediaItemEntity, EntityProxy<MediaItemEntity>>() {
                // Returns the instance's own proxy, so requery and the getters and setters all
                // share a single proxy per entity.
                @Override
                public EntityProxy<MediaItemEntity> apply(MediaItemEntity entity) {
                    return entity.proxy;
                }
            })
            .addAttribute(DURATION)
            .addAttribute(ARTICLE_ID)
            .addAttribute(PROGRAMME_TITLE)
            .addAttribute(PROGRAMME_ID)
            .addAttribute(SHARE_URL)
            .addAttribute(DOWNLOAD_ID)
            .addAttribute(IMAGE)
            .addAttribute(AUDIO_ID)
            .addAttribute(STREAM_URL)
            .addAttribute(ADD_TIME)
            .addAttribute(SOURCE)
            .addAttribute(TITLE)
            .addAttribute(BROADCAST_DATE)
            .addAttribute(ID)
            .addAttribute(TYPE)
            .addAttribute(IS_DOWNLOADABLE)
            .build();

    /**
     * Android's Parcelable entry point. Reading is delegated to PARCELER, which is only
     * dereferenced when a parcel is read, after static initialisation has finished.
     */
    public static final Creator<MediaItemEntity> CREATOR =  new Creator<MediaItemEntity>() {
        @Override
        public MediaItemEntity createFromParcel(Parcel source) {
            // Rebuilds an entity from the attribute values that writeToParcel wrote.
            return PARCELER.readFromParcel(source);
        }

        @Override
        public MediaItemEntity[] newArray(int size) {
            // Allocates an array of nulls of the requested size, as the Creator contract requires.
            return new MediaItemEntity[size];
        }
    };

    /**
     * Serialises entities using the attributes registered in ENTITY_TYPE, so it must be declared
     * after ENTITY_TYPE.
     */
    static final EntityParceler<MediaItemEntity> PARCELER =
        new EntityParceler<>(MediaItemEntity.ENTITY_TYPE);

    /**
     * Created per instance from ENTITY_TYPE. It is transient, so Java serialisation skips it,
     * while parcelling goes through PARCELER.
     */
    private final transient EntityProxy<MediaItemEntity> proxy =
        new EntityProxy<>(this, MediaItemEntity.ENTITY_TYPE);

    /**
     * Equality and hashing are delegated to the proxy, so the two stay consistent with each other.
     */
    @Override
    public int hashCode() {
        return proxy.hashCode();
    }

    /**
     * Returns false for null or for any object that is not a MediaItemEntity; otherwise it
     * compares the two proxies.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof MediaItemEntity && ((MediaItemEntity) obj).proxy.equals(proxy);
    }

    /**
     * Returns 0 because the parcelled content carries no flags such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not passed on. The parceler writes the entity's attribute values to
     * dest.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PARCELER.writeToParcel(this, dest);
    }
}

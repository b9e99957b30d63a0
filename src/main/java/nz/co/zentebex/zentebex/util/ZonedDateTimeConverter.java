/*
 * Lets requery store ZonedDateTime values in a Timestamp column by converting through an Instant
 * in both directions, with null passed through as null.
 */
package nz.co.zentebex.zentebex.util;

import io.requery.Converter;

import java.sql.Timestamp;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import org.threeten.bp.DateTimeUtils;

public class ZonedDateTimeConverter implements Converter<ZonedDateTime, Timestamp> {

    public ZonedDateTimeConverter() {
    }

    @Override
    public Class<ZonedDateTime> getMappedType() {
        return ZonedDateTime.class;
    }

    @Override
    public Class<Timestamp> getPersistedType() {
        return Timestamp.class;
    }

    @Override
    public Integer getPersistedSize() {
        // Null leaves the column size unspecified.
        return null;
    }

    @Override
    public ZonedDateTime convertToMapped(Class<? extends ZonedDateTime> type, Timestamp value) {
        if (value == null) {
            return null;
        } else {
            // A Timestamp carries no zone, so the zone on read comes from ZoneId.systemDefault(), not from the
            // stored value.
            return ZonedDateTime.ofInstant(DateTimeUtils.toInstant(value), ZoneId.systemDefault());
        }
    }

    @Override
    public Timestamp convertToPersisted(ZonedDateTime value) {
        if (value == null) {
            return null;
        } else {
            // Only the instant is kept, and the zone and offset are dropped: 10:00 at +12:00 is
            // stored as the same instant as 22:00 UTC on the previous day.
            return DateTimeUtils.toSqlTimestamp(value.toInstant());
        }
    }

}

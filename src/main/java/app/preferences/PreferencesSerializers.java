/*
 * Reads a stored preference map from a stream through one shared Serializer, turning protobuf
 * parse failures into DataStore's CorruptionException.
 */
package app.preferences;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

public final class PreferencesSerializers {

    public static final Serializer serializer = new Serializer( null);

    public static final class Serializer {

        private  Serializer() {  }

        /**
         * The marker argument is ignored; it only leads to the private constructor.
         */
        public Serializer( DefaultConstructorMarker marker ) {
            this();
        }

        public androidx.datastore.preferences.PreferencesProto.PreferenceMap readFrom( InputStream input ) throws java.io.IOException {
            Intrinsics.checkNotNullParameter( input, "input" );

            try {
                androidx.datastore.preferences.PreferencesProto.PreferenceMap preferencesMap = androidx.datastore.preferences.PreferencesProto.PreferenceMap.parseFrom( input );
                // Throws if parseFrom returned null; the string is only the message shown in that
                // case.
                Intrinsics.checkNotNullExpressionValue( preferencesMap, "{\n                PreferencesProto.PreferenceMap.parseFrom(input)\n            }" );
                return preferencesMap;
            } catch ( InvalidProtocolBufferException e ) {
                throw new CorruptionException( "Unable to parse preferences proto.", e );
            }
        }
    }
}

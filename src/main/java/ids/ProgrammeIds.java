package ids;

import java.util.Objects;

/**
 * Programme ids as they arrive in a screen's arguments.
 */
public final class ProgrammeIds {
    private ProgrammeIds() {
    }

    /** The id a programme is fetched by; a missing id fails here rather than in the request. **/
    public static String parse(String programmeId) {
        return Objects.requireNonNull(programmeId, "programme id");
    }
}

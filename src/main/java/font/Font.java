package font;

/**
 * A typeface the app ships: the name it is looked up by and its file under assets/fonts.
 */
public final class Font {

    private final String name;
    private final String fileName;

    public Font(String name, String fileName) {
        this.name = name;
        this.fileName = fileName;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public String getAssetPath() {
        return "fonts/" + fileName;
    }
}

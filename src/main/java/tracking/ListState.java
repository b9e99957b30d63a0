package tracking;

/**
 * Where a list is while its rows are built: the running item and belt indexes that analytics
 * report, the list's source tag, and the id, page and count of what it shows.
 */
public class ListState {
    public String id;
    public String source;
    public int page;
    public int count;
    public int itemIndex;
    public int beltIndex;
}

package unnamed;

/**
 * One promoted app of the list. Plain fields, so Gson saves and restores it.
 */
public class AppItem {

    private String name;
    private String link;
    private String status;
    private String icon;
    private String statusCount;

    public void setName(String name) {
        this.name = name;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getIcon() {
        return icon;
    }

    // Stores the status count and returns it.
    public String statusCount(String statusCount) {
        this.statusCount = statusCount;
        return statusCount;
    }
}

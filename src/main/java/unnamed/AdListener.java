/*
 * A plain bean of ten private fields, each with an unchecked getter and setter, so every field
 * stays null or zero until it is set. AdProvider uses instances as the keys of its cache. The
 * class keeps Object's identity equals and hashCode, so two beans with equal fields are still
 * different keys, and changing a field does not move a cached entry.
 */
package unnamed;

/** An ad slot: its placement, its ids at each ad source, and what the events report. */
public class AdListener {
    private String placementId;
    private String title;
    private String promotionId;
    /**
     * The setters store priority and interval as given; no range or unit is enforced here.
     */
    private int priority;
    private int interval;
    private String admobId;
    private String selfAdId;
    private int adType;
    private String positionId;
    private String sourceId;

    public String getPlacementId() { return placementId; }

    public void setPlacementId(String placementId) { this.placementId = placementId; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getPromotionId() { return promotionId; }

    public void setPromotionId(String promotionId) { this.promotionId = promotionId; }

    public int getPriority() { return priority; }

    public void setPriority(int priority) { this.priority = priority; }

    public int getInterval() { return interval; }

    public void setInterval(int interval) { this.interval = interval; }

    public String getAdmobId() { return admobId; }

    public void setAdmobId(String admobId) { this.admobId = admobId; }

    public String getSelfAdId() { return selfAdId; }

    public void setSelfAdId(String selfAdId) { this.selfAdId = selfAdId; }

    public int getAdType() { return adType; }

    public void setAdType(int adType) { this.adType = adType; }

    public String getPositionId() { return positionId; }

    public void setPositionId(String positionId) { this.positionId = positionId; }

    public String getSourceId() { return sourceId; }

    public void setSourceId(String sourceId) { this.sourceId = sourceId; }
}

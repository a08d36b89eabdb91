/*
 * A mutable record of one ad request's statistics. Its fields are public, and the setters write
 * them without any check, so each field stays zero, false or null until something sets it.
 */
package unnamed;

import com.yao.guang.adcore.global.AdSourceType;

/** Statistics of one ad request. */
public class AdInfo2 {
    public int adType;
    public String label;
    public String positionId;
    public AdSourceType sourceType;
    /**
     * Stored as a double; no unit or currency is fixed here.
     */
    public double price;
    public boolean completed;

    public void setAdType(int adType) { this.adType = adType; }

    public void setLabel(String label) { this.label = label; }

    public void setPositionId(String positionId) { this.positionId = positionId; }

    public void setSourceType(AdSourceType sourceType) { this.sourceType = sourceType; }

    public void setPrice(double price) { this.price = price; }

    public void setCompleted(boolean completed) { this.completed = completed; }
}

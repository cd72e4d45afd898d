package myxy.melomobile.cn.miyou.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One way to log in to a city's account (e.g. by account number or ID card); value is sent back
 * as the loginType. selected is local UI state.
 */
public class GJJLoginElementsBean {
    private String label;
    private String value;
    private List<FieldsBean> fields;
    /**
     * transient makes Gson skip the field, so every parsed element starts unselected.
     */
    private transient boolean selected;

    public String getLabel() {
        return label == null ? "" : label;
    }

    public String getValue() {
        return value;
    }

    public List<FieldsBean> getFields() {
        // The empty list is new on each call, so adding to it changes nothing stored.
        return fields == null ? new ArrayList<>() : fields;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static class FieldsBean {
        private String label;
        private String name;

        public String getLabel() {
            return label == null ? "" : label;
        }

        public String getName() {
            // Unlike label, name may come back null.
            return name;
        }
    }
}

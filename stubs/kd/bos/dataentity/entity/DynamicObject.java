// Stand-in for the host platform's bill object: field values and business object id.
package kd.bos.dataentity.entity;

import java.util.HashMap;

public class DynamicObject extends HashMap<String, Object> {

    private final String name;

    public DynamicObject(String name) {
        this.name = name;
    }

    public DynamicObject getDataEntityType() {
        return this;
    }

    public String getName() {
        return name;
    }
}

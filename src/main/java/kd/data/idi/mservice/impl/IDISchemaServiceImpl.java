/*
 * Maps entity names to schema numbers, and schema numbers to field names, through the idi_schema
 * bundle as comma-separated values; the methods expand schema numbers into fields, then read, list
 * or null-check those fields on the bill.
 */
package kd.data.idi.mservice.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ResourceBundle;

import kd.bos.dataentity.entity.DynamicObject;
import kd.data.idi.mservice.IDISchemaService;

/**
 * IDI取值方案服务实现，方案读自idi_schema.properties
 */
public class IDISchemaServiceImpl implements IDISchemaService {

    private static final ResourceBundle SCHEMAS = ResourceBundle.getBundle("idi_schema");

    private static List<String> get(String key) {
        // A missing key gives an empty list instead of an exception; parts are split on commas
        // without trimming.
        return SCHEMAS.containsKey(key) ? List.of(SCHEMAS.getString(key).split(",")) : List.of();
    }

    private static List<String> fields(List<String> schemaNums) {
        List<String> fields = new ArrayList<>();
        for (String num : schemaNums) {
            // A field named by two schemas is added twice.
            fields.addAll(get(num));
        }
        return fields;
    }

    @Override
    public String findMatchSchema(DynamicObject model) {
        return String.join(",", get(model.getDataEntityType().getName()));
    }

    @Override
    public String executeSchemaByList(DynamicObject model, List<String> schemaNums) {
        // Keeps fields in schema order; a repeated field is printed once.
        var values = new LinkedHashMap<String, Object>();
        for (String field : fields(schemaNums)) {
            values.put(field, model.get(field));
        }
        return values.toString();
    }

    @Override
    public String getSchemaSummary(DynamicObject model, List<String> schemaNums) {
        return fields(schemaNums).toString();
    }

    @Override
    public String billControl(DynamicObject bill) {
        // Uses the bill's own schema numbers, then drops each field that already has a value.
        List<String> missing = fields(get(bill.getDataEntityType().getName()));
        missing.removeIf(field -> bill.get(field) != null);
        return missing.toString();
    }
}

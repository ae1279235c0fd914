/*
 * Builds an ap_invoice bill with only billno set and checks every schema entry point against the
 * idi_schema bundle, then repeats two checks on a bill whose entity has no schema.
 */
package kd.data.idi.mservice.impl;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;
import kd.bos.dataentity.entity.DynamicObject;
import kd.data.idi.engine.courier.service.CourierParam;
import org.junit.Test;

public class IDISchemaServiceImplTest extends IDISchemaServiceImpl {

    @Test
    public void runsSchemas() {
        var bill = new DynamicObject("ap_invoice");
        bill.put("billno", "B1");
        // X is expected to have no bundle entry, so these numbers yield the same fields as IDI001
        // alone.
        var nums = List.of("IDI001", "X");
        var first = "{billno=B1, amount=null}";
        assertEquals(List.of("IDI001,IDI002", "{billno=B1, amount=null, supplier=null}", first, first, first,
                first, first, "[billno, amount]", "[amount, supplier]"), List.of(findMatchSchema(bill),
                executeSchema(bill), executeSchema(bill, "IDI001,X"), executeSchemaNativeByList(bill, nums),
                executeSchemaByListExt(bill, nums), executeSchemaMobile(bill, nums, true),
                executeSchemaCourier(bill, "k", Map.of("k", new CourierParam(nums))),
                getSchemaSummary(bill, nums), billControl(bill)));
        // An unmapped entity name yields no fields, giving an empty map and list.
        var other = new DynamicObject("other");
        assertEquals(List.of("{}", "[]"), List.of(executeSchemaByList(other), billControl(other)));
    }
}

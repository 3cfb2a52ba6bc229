// Stands in for Kingdee's platform: the HR data service, over an in-memory table for each entity.
package kd.hr.hbp.business.servicehelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class HRBaseServiceHelper {
    private static final Map<String, List<DynamicObject>> TABLES = new HashMap<>();
    private final List<DynamicObject> rows;

    public HRBaseServiceHelper(String entityName) {
        rows = TABLES.computeIfAbsent(entityName, key -> new ArrayList<>());
    }

    public void saveOne(DynamicObject row) {
        rows.add(row);
    }

    /**
     * Ignores fields and filters and returns every saved row.
     */
    public DynamicObject[] queryOriginalArray(String fields, QFilter[] filters) {
        return rows.toArray(new DynamicObject[0]);
    }
}

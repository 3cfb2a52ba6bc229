/*
 * Blocks saving strategy records whose pre-condition entries are incomplete. Before the save
 * transaction, checkPre walks every preentry row of each entity and reports whether any row lacks
 * a condition, a comparison or the value list its condition code needs. If one does, the save is
 * cancelled with a localized message.
 */
package kd.hr.hpbs.opplugin.web;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.hr.hbp.opplugin.web.HRDataBaseOp;

public class AffairstrategySaveOp extends HRDataBaseOp{
    private static final String FIELD_CONDITION = "condition";
    private static final String VAL_CONDITION_01 = "01";
    private static final String VAL_CONDITION_02 = "02";
    private static final String VAL_CONDITION_03 = "03";
    private static final String VAL_CONDITION_04 = "04";
    private static final String FIELD_COMPARISON = "comparison";
    private static final String KEY_STRPRELABORTVAL = "strprelabortval";
    private static final String KEY_STRPRELABORSVAL = "strprelaborsval";
    private static final String KEY_STRPREPPOSTTVAL = "strprepposttval";
    private static final String KEY_STRPREPPOSTSVAL = "strpreppostsval";
    private static final String KEY_PREENTRY = "preentry";


    @Override
    public void beforeExecuteOperationTransaction(BeforeOperationArgs e) {
        super.beforeExecuteOperationTransaction(e);
        // Lower-casing lets the key match "save" in any case, and other operations pass through
        // untouched.
        String operationKey = e.getOperationKey().toLowerCase();
        DynamicObject[] dys = e.getDataEntities();
        if ("save".equals(operationKey)) {
            boolean result = checkPre(dys);
            // The message is set on every save, and the flag set next decides whether the save
            // stops.
            e.setCancelMessage(ResManager.loadKDString("前置条件不完整",
                    "AffairstrategySaveOp_0", "hr-hpbs-opplugin", new Object[0]));
            // Assigning directly replaces any cancel value left by the parent call.
            e.cancel = result;
        }

    }

    // Returns true when any pre-condition row lacks its condition, comparison or value.
    private boolean checkPre(DynamicObject[] dys) {
        for (DynamicObject dyo : dys) {
            DynamicObjectCollection preentry = dyo.getDynamicObjectCollection(KEY_PREENTRY);
            for (DynamicObject pre : preentry) {
                // A row missing either field fails at once, before its condition is looked at.
                if (pre.get(FIELD_CONDITION) == null || pre.get(FIELD_COMPARISON) == null) {
                    return true;
                }
                // Each code from 01 to 04 needs its own value list. For example, a row with
                // condition "02" and an empty strprelaborsval returns true, so the save is
                // cancelled.
                switch (pre.getString(FIELD_CONDITION)) {
                    case VAL_CONDITION_01:
                        DynamicObjectCollection strprelabortval = (DynamicObjectCollection)pre.get(KEY_STRPRELABORTVAL);
                        if (strprelabortval == null || strprelabortval.size() < 1) {
                            return true;
                        }
                        break;
                    case VAL_CONDITION_02:
                        DynamicObjectCollection strprelaborsval = (DynamicObjectCollection)pre.get(KEY_STRPRELABORSVAL);
                        if (strprelaborsval == null || strprelaborsval.size() < 1) {
                            return true;
                        }
                        break;
                    case VAL_CONDITION_03:
                        DynamicObjectCollection strprepposttval = (DynamicObjectCollection)pre.get(KEY_STRPREPPOSTTVAL);
                        if (strprepposttval == null || strprepposttval.size() < 1) {
                            return true;
                        }
                        break;
                    case VAL_CONDITION_04:
                        DynamicObjectCollection strpreppostsval = (DynamicObjectCollection)pre.get(KEY_STRPREPPOSTSVAL);
                        if (strpreppostsval == null || strpreppostsval.size() < 1) {
                            return true;
                        }
                        break;
                    // Other condition codes need no value list.
                    default:
                        break;
                }
            }

        }
        // This is reached only when every row passed, including entities with no preentry rows.
        return false;
    }




}

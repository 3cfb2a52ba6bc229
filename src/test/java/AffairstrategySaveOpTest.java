/*
 * Runs the affair-strategy save hook on one-row strategies built by Example.save and reads the
 * cancel flag and message, fixing which rows count as incomplete and which operation keys are
 * checked.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kd.bos.entity.plugin.args.BeforeOperationArgs;
import org.junit.Test;

public class AffairstrategySaveOpTest {
    @Test
    public void saveCancelsIncompleteStrategy() {
        BeforeOperationArgs e = Example.save("save", "01", "in", null, 0);
        assertTrue(e.cancel);
        assertEquals("前置条件不完整", e.getCancelMessage());
        assertFalse(Example.save("save", "01", "in", "strprelabortval", 1).cancel);
    }

    @Test
    public void rowNeedsConditionComparisonAndItsCodesValueList() {
        // List i belongs to code 0(i+1), so code 03 needs strprepposttval holding at least one
        // value.
        String[] lists = {"strprelabortval", "strprelaborsval", "strprepposttval", "strpreppostsval"};
        for (int i = 0; i < lists.length; i++) {
            String code = "0" + (i + 1);
            assertTrue(code, Example.save("save", code, "in", null, 0).cancel);
            assertTrue(code, Example.save("save", code, "in", lists[i], 0).cancel);
            assertFalse(code, Example.save("save", code, "in", lists[i], 1).cancel);
        }
        assertFalse(Example.save("save", "05", "in", null, 0).cancel);
        // A null condition or comparison cancels even with a filled list.
        assertTrue(Example.save("save", null, "in", null, 0).cancel);
        assertTrue(Example.save("save", "01", null, "strprelabortval", 1).cancel);
    }

    @Test
    public void onlySaveInAnyCaseIsChecked() {
        // Upper-case SAVE is checked too; submit is not.
        assertTrue(Example.save("SAVE", "01", "in", null, 0).cancel);
        assertFalse(Example.save("submit", "01", "in", null, 0).cancel);
    }
}

/*
 * Checks that the delete validator refuses a page whose id appears as a regid in any stored
 * combined-page config, naming every such config number.
 */
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class PageRegDeleteOpTest {
    private static final String TIPS = "该页面已被多视图方案引用，请先到视图方案中移除再操作!方案编码为：";

    @Test
    public void deleteRefusesReferencedPage() {
        Example.config("CFG1", "7");
        assertEquals(Arrays.asList(singletonList(TIPS + "CFG1"), null), Example.delete(7, 9));
    }

    @Test
    public void namesEveryReferencingConfigAndMatchesWholeIds() {
        Example.config("CFG2", "8");
        Example.config("CFG3", "8");
        // CFG4 lists regid 51, which must not match page 5.
        Example.config("CFG4", "51");
        assertEquals(Arrays.asList(singletonList(TIPS + "CFG2,CFG3"), null), Example.delete(8, 5));
    }
}

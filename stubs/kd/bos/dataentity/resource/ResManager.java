// Stands in for Kingdee's platform: texts in the platform's default language.
package kd.bos.dataentity.resource;

public class ResManager {
    public static String loadKDString(String text, String resourceId, String project, Object... args) {
        // Returns the given text and ignores the resource id and arguments.
        return text;
    }
}

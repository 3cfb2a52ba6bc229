// Stands in for Kingdee's platform: a query condition.
package kd.bos.orm.query;

public class QFilter {
}

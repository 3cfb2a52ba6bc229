/*
 * Registers PageRegDeleteValidator for this operation, so each record is checked against stored
 * page configurations.
 */
package kd.hr.hpbs.opplugin.web.multiview;

import kd.bos.entity.plugin.AbstractOperationServicePlugIn;
import kd.bos.entity.plugin.AddValidatorsEventArgs;

public class PageRegDeleteOp extends AbstractOperationServicePlugIn {
    @Override
    public void onAddValidators(AddValidatorsEventArgs e){
        e.addValidator(new PageRegDeleteValidator());
    }

}

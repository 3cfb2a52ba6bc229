// Plays the part of Kingdee's platform: runs both plug-ins' operations on sample data.
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.bos.entity.validate.AbstractValidator;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hpbs.opplugin.web.AffairstrategySaveOp;
import kd.hr.hpbs.opplugin.web.multiview.PageRegDeleteOp;

public class Example {
    static BeforeOperationArgs save(String key, String condition, String comparison, String list, int values) {
        DynamicObject row = new DynamicObject();
        row.set("condition", condition);
        row.set("comparison", comparison);
        if (list != null) {
            row.getDynamicObjectCollection(list).addAll(Collections.nCopies(values, new DynamicObject()));
        }
        DynamicObject strategy = new DynamicObject();
        strategy.getDynamicObjectCollection("preentry").add(row);
        BeforeOperationArgs e = new BeforeOperationArgs(key, new DynamicObject[]{strategy});
        new AffairstrategySaveOp().beforeExecuteOperationTransaction(e);
        return e;
    }

    static void config(String number, String regId) {
        DynamicObject config = new DynamicObject();
        config.set("number", number);
        config.set("pageconfig", "[{\"regid\":\"" + regId + "\"}]");
        new HRBaseServiceHelper("hpbs_combipageconfig").saveOne(config);
    }

    static List<List<String>> delete(long... ids) {
        ExtendedDataEntity[] pages = new ExtendedDataEntity[ids.length];
        for (int i = 0; i < ids.length; i++) {
            pages[i] = new ExtendedDataEntity(new DynamicObject());
            pages[i].getDataEntity().set("id", ids[i]);
        }
        AddValidatorsEventArgs e = new AddValidatorsEventArgs();
        new PageRegDeleteOp().onAddValidators(e);
        Map<ExtendedDataEntity, List<String>> errors = new HashMap<>();
        for (AbstractValidator validator : e.getValidators()) {
            validator.setDataEntities(pages);
            validator.validate();
            validator.getErrors().forEach((page, messages) -> errors.computeIfAbsent(page, key -> new ArrayList<>()).addAll(messages));
        }
        return Arrays.stream(pages).map(errors::get).collect(Collectors.toList());
    }

    public static void main(String[] args) {
        for (String list : new String[]{"strprelabortval", null}) {
            BeforeOperationArgs e = save("save", "01", "in", list, 1);
            System.out.println((list != null ? "complete" : "incomplete") + " strategy: "
                    + (e.cancel ? "cancelled, " + e.getCancelMessage() : "saved"));
        }
        config("MV001", "7");
        config("MV002", "7");
        long[] ids = {7, 9};
        List<List<String>> errors = delete(ids);
        for (int i = 0; i < ids.length; i++) {
            System.out.println("page " + ids[i] + ": "
                    + (errors.get(i) == null ? "may be deleted" : String.join(",", errors.get(i))));
        }
    }
}

/*
 * Rejects page registrations that hpbs_combipageconfig records still reference. The ids of the
 * rows being checked are collected first. Every configuration's pageconfig text is then searched
 * for each id, which builds a map from id to the numbers of the configurations that mention it. A
 * second pass adds a fatal error to each row found in that map.
 */
package kd.hr.hpbs.opplugin.web.multiview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

import org.apache.commons.lang.StringUtils;

public class PageRegDeleteValidator extends AbstractValidator {
    private static final String QUERYFIELD = "id,number,pageconfig";
    @Override
    public void validate(){
        ExtendedDataEntity[] extendedDataEntities = getDataEntities();
        // The set keeps each id once.
        Set<String> pageRegRowSet= new HashSet<>(16);
        for (ExtendedDataEntity extendedDataEntity : extendedDataEntities) {
            DynamicObject dataEntity = extendedDataEntity.getDataEntity();
            long operateRowId = dataEntity.getLong("id");
            pageRegRowSet.add(String.valueOf(operateRowId));
        }
        HRBaseServiceHelper combiConfigHelper = new HRBaseServiceHelper("hpbs_combipageconfig");
        // An empty filter array loads every configuration.
        DynamicObject[] allCombiConfigArr = combiConfigHelper.queryOriginalArray(QUERYFIELD,new QFilter[]{});
        Map<String,List<String>> checkMap = new HashMap<>(16);
        for (DynamicObject combiConf:allCombiConfigArr){
            String pageConfig = combiConf.getString("pageconfig");
            for (String pageRegId:pageRegRowSet){
                // Matches "regid":"<id>" inside the stored page configuration
                StringBuilder sb = new StringBuilder();
                // For id 123 this builds "regid":"123". The closing quote keeps id 12 from
                // matching it, and since the match is a plain substring test, a space after the
                // colon would not match.
                sb.append('"').append("regid").append('"').append(":").append('"').append(pageRegId).append('"');
                if (!pageConfig.contains(sb.toString())){
                    continue;
                }
                // Each configuration is added at most once per id.
                List<String> confList = checkMap.computeIfAbsent(pageRegId, key -> new ArrayList<>());
                confList.add(combiConf.getString("number"));
            }
        }

        for (ExtendedDataEntity extendedDataEntity : extendedDataEntities) {
            DynamicObject dataEntity = extendedDataEntity.getDataEntity();
            String operateRowId = String.valueOf(dataEntity.getLong("id"));
            List<String> confNum = checkMap.get(operateRowId);
            if (confNum!=null){
                String tips = ResManager.loadKDString("该页面已被多视图方案引用，请先到视图方案中移除再操作!方案编码为：","PageRegDeleteValidator_0", "hr-hpbs-opplugin", new Object[0]);
                String numMsg = StringUtils.join(confNum, ",");
                // The message is the tip followed by the comma-joined numbers, for example
                // "C01,C02".
                addFatalErrorMessage(extendedDataEntity,tips+numMsg);
            }
        }


    }
}

package kd.data.idi.mservice;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.data.idi.engine.courier.service.CourierParam;

/**
 * IDI取值方案服务接口
 */
public interface IDISchemaService {

    /**
     * 找到匹配业务对象的取值方案
     *
     * @param model 源单数据
     * @return 取值方案
     */
    String findMatchSchema(DynamicObject model);

    /**
     * 执行取值方案
     *
     * @param model 源单数据
     * @return 取值结果
     */
    default String executeSchema(DynamicObject model) {
        return executeSchema(model, findMatchSchema(model));
    }

    /**
     * 执行指定的取值方案
     *
     * @param model      源单
     * @param schemaNums 取值方案
     * @return 取值结果
     */
    default String executeSchema(DynamicObject model, String schemaNums) {
        return executeSchemaByList(model, List.of(schemaNums.split(",")));
    }

    /**
     * 按传入的取值方案列表执行取值
     *
     * @param model      源单
     * @param schemaNums 取值方案
     * @return 取值结果
     */
    String executeSchemaByList(DynamicObject model, List<String> schemaNums);

    /**
     * 按取值方案列表执行取值
     *
     * @param model 单据实体
     * @return 取值结果
     */
    default String executeSchemaByList(DynamicObject model) {
        return executeSchema(model);
    }

    /**
     * 按传入的取值方案列表执行取值
     *
     * @param model      单据
     * @param schemaNums 取值方案
     * @return 取值结果
     */
    default String executeSchemaNativeByList(DynamicObject model, List<String> schemaNums) {
        return executeSchemaByList(model, schemaNums);
    }

    /**
     * 移动端执行取值方案
     *
     * @param model      单据
     * @param schemaNums 取值方案
     * @param flag       执行选项
     * @return 取值结果
     */
    default String executeSchemaMobile(DynamicObject model, List<String> schemaNums, boolean flag) {
        return executeSchemaByList(model, schemaNums);
    }

    /**
     * 获取取值方案摘要
     *
     * @param model      单据
     * @param schemaNums 取值方案
     * @return 方案摘要
     */
    String getSchemaSummary(DynamicObject model, List<String> schemaNums);

    /**
     * 通过courier参数执行取值方案
     *
     * @param bill        单据
     * @param progressKey 取值key
     * @param params      IDI参数
     * @return 取值结果
     */
    default String executeSchemaCourier(DynamicObject bill, String progressKey, Map<String, CourierParam> params) {
        return executeSchemaByList(bill, params.get(progressKey).schemaNums());
    }

    /**
     * 按传入的取值方案列表执行取值
     *
     * @param model      单据对象
     * @param schemaNums 取值方案
     * @return 取值结果
     */
    default String executeSchemaByListExt(DynamicObject model, List<String> schemaNums) {
        return executeSchemaByList(model, schemaNums);
    }

    /**
     * 校验单据
     *
     * @param bill 单据
     * @return 校验结果
     */
    String billControl(DynamicObject bill);
}

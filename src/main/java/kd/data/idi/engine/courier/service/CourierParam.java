package kd.data.idi.engine.courier.service;

import java.util.List;

/**
 * courier取值参数
 */
public record CourierParam(List<String> schemaNums) {
}

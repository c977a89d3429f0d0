package com.spark.sparkcloudenglish.net.task.response.order;

import com.spark.sparkcloudenglish.net.api.response.order.OrderEnsureResponse;

/**
 * get_lowest_discount.do 的应答，按 OrderEnsureResponse 解析
 */
public class LowestDiscountResponse extends OrderEnsureResponse {
}

/*
 * Coupon reply that parses exactly like the discount-code list and exposes that list under another
 * name.
 */
package com.spark.sparkcloudenglish.network.task.parser.payment;

import java.util.List;

import com.spark.sparkcloudenglish.model.Module;
import com.spark.sparkcloudenglish.network.request.parser.payment.FavorCodeListResponse;

/**
 * 课程可用（type 1）或已失效（type 0）的代金券，与优惠码列表同一格式
 */
public class CouponResponse extends FavorCodeListResponse {

	public List<Module> getList() {
		// Returns the same live list the parser fills, not a copy.
		return getFavorCodes();
	}
}

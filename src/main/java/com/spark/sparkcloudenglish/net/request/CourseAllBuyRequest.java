/*
 * Builds a purchase request for courseall_buy.do. The session id and channel are not constructor
 * arguments: they are read from the static AppConfig.token and AppConfig.channel at the moment
 * buildContent runs, so the values current at that moment are the ones sent. The constructor takes
 * only the six order values, and each one is written as one attribute of the req element.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

/**
 * 全科购课
 */
public class CourseAllBuyRequest extends BaseRequest {
    private String discountId;
    private String voucherId;
    private String itemId;
    private String balance;
    private String price;
    private String orderNum;

    public CourseAllBuyRequest(String discountId, String voucherId, String itemId, String balance, String price, String orderNum) {
        this.discountId = discountId;
        this.voucherId = voucherId;
        this.itemId = itemId;
        this.balance = balance;
        this.price = price;
        this.orderNum = orderNum;
    }

    @Override
    public String buildContent() {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8", true);
            xmlSerializer.startTag(null, "req");
            xmlSerializer.attribute(null, "sid", AppConfig.token);
            // String.valueOf accepts whatever type the channel has, and its text form is what goes
            // into c_s.
            xmlSerializer.attribute(null, "c_s", String.valueOf(AppConfig.channel));
            // The itemId value is sent under the key id.
            xmlSerializer.attribute(null, "id", itemId);
            // The attribute name is blance exactly as written; changing it changes the key the
            // endpoint receives.
            xmlSerializer.attribute(null, "blance", balance);
            xmlSerializer.attribute(null, "discount_id", discountId);
            xmlSerializer.attribute(null, "voucher_id", voucherId);
            xmlSerializer.attribute(null, "price", price);
            xmlSerializer.attribute(null, "order_num", orderNum);
            xmlSerializer.endTag(null, "req");
            xmlSerializer.endDocument();
        } catch (IOException e) {
            // The failure is reported and the partial writer text is still returned.
            IApp.getInstance().manager.reportError(e.getMessage());
        }
        return writer.toString();
    }

    @Override
    public String getUrl() {
        return super.getUrl() + "courseall_buy.do";
    }
}

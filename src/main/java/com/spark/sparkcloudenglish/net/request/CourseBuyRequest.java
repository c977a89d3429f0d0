/*
 * Builds a single-course purchase request for course_buy.do. As with the bundle purchase, sid and
 * c_s are read from AppConfig when buildContent is called, not when the object is constructed. The
 * constructor holds the course id, an id number, balance, price, discount id, voucher id and order
 * number. buildContent writes each of these as one attribute of req, in a fixed order.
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
 * 购买某课程	
 *
 */
public class CourseBuyRequest extends BaseRequest{

    private String discountId;  //折扣号
    private String voucherId; //代金券号
    private String courseId;   //课程号
    private String idNum; //身份证号
    private String balance; //账户余额
    private String price;   //课程价格
    /**
     * Sent as order_num; like the other values it is passed through as a String with no checks.
     */
    private String orderNum;
    public CourseBuyRequest(String discountId, String voucherId, String courseId, String idNum, String balance, String price, String orderNum) {
        super();
        this.discountId = discountId;
        this.voucherId = voucherId;
        this.courseId = courseId;
        this.idNum = idNum;
        this.balance = balance;
        this.price = price;
        this.orderNum=orderNum;
    }
    @Override
    public String buildContent(){

        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8", true);
            xmlSerializer.startTag(null, "req");
            xmlSerializer.attribute(null, "sid",AppConfig.token);
            xmlSerializer.attribute(null, "c_s", String.valueOf(AppConfig.channel));
            // Only the course id is wrapped in String.valueOf here, so a null one is sent as
            // "null"; the other values are passed as they are.
            xmlSerializer.attribute(null, "id", String.valueOf(this.courseId));
            xmlSerializer.attribute(null, "idnum", this.idNum);
            // The key is blance exactly as written, matching the bundle purchase request.
            xmlSerializer.attribute(null, "blance", this.balance);
            xmlSerializer.attribute(null, "discount_id", this.discountId);
            xmlSerializer.attribute(null, "voucher_id", this.voucherId);
            xmlSerializer.attribute(null, "price", this.price);
            xmlSerializer.attribute(null, "order_num", this.orderNum);

            xmlSerializer.endTag(null, "req");
            xmlSerializer.endDocument();
        } catch (IOException e) {
            // Reported, not thrown; the caller receives whatever text was written before the
            // failure.
            IApp.getInstance().manager.reportError(e.getMessage());
        }
        return writer.toString();
    }
    @Override
    public String getUrl() {
        return super.getUrl() + "course_buy.do";
    }
}

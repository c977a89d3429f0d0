/*
 * Builds the request for the ad banner endpoint. The constructor stores a session id and client
 * code, getUrl appends ad_banner_get.do to the base URL, and buildContent writes both values as
 * sid and c_s attributes of one empty req element.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

/**
 * 获取App Ad的Request
 */
public class AdBannerGetRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return super.getUrl() + "ad_banner_get.do";
    }

    private String sessionId;
    private String clientCode;

    public AdBannerGetRequest(String sessionId, String clientCode) {
        this.sessionId = sessionId;
        this.clientCode = clientCode;
    }


    @Override
    public String buildContent() {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8", true);
            xmlSerializer.startTag(null, "req");
            // String.valueOf turns a null session id into the text "null", so the sid attribute is
            // still written.
            xmlSerializer.attribute(null, "sid",
                    String.valueOf(this.sessionId));
            xmlSerializer.attribute(null, "c_s", this.clientCode);
            xmlSerializer.endTag(null, "req");
            xmlSerializer.endDocument();
        } catch (IOException e) {
            // A write failure is reported, not thrown, and the method then returns whatever text
            // had reached the writer.
            IApp.getInstance().manager.reportError(e.getMessage());
        }
        return writer.toString();
    }

}

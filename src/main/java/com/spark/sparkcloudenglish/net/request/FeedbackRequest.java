/*
 * Builds the feedback submission by joining strings. The channel id, client code and session id go
 * into ch_id, c_s and sid attributes, and the feedback text goes in a CDATA section inside a
 * content child.
 */
package com.spark.sparkcloudenglish.net.request;

import com.spark.sparkcloudenglish.request.BaseRequest;

/**
 *  提交意见反馈
 */
public class FeedbackRequest extends BaseRequest {

    private String channelId;
    private String clientCode ;
    private String content; //提交内容
    private String sessionId;
    private String extra;
    public FeedbackRequest(String channelId, String clientCode,
                           String content, String sessionId, String extra) {
        super();
        this.channelId = channelId;
        this.clientCode = clientCode;
        this.content = content;
        this.sessionId=sessionId;
        this.extra=extra;
    }
    @Override
    public String buildContent() {
        // split any "]]>" so the text cannot end the CDATA section early
        String safeContent=String.valueOf(content).replace("]]>", "]]]]><![CDATA[>");
        // The attribute order is ch_id, c_s, then sid.
        return "<req ch_id=\""+channelId+"\" c_s=\""+clientCode+"\" sid=\""+sessionId+"\"><content>" +
                "<![CDATA["+safeContent+"]]></content></req>";
    }
    @Override
    public String getUrl() {
        return super.getUrl()+"feedback.do";
    }




}

/*
 * Builds the comment submission for one course by joining strings. The session id, client code and
 * course id become attributes of req, and the comment text goes in a CDATA block inside a content
 * child.
 */
package com.spark.sparkcloudenglish.net.request;

import com.spark.sparkcloudenglish.request.BaseRequest;

public class CommitCommentRequest extends BaseRequest{

    private String sessionId;
    private String clientCode ;
    private String courseId ;
    private String content;
    public CommitCommentRequest(String sessionId, String clientCode,
                                String courseId, String content) {
        super();
        this.sessionId = sessionId;
        this.clientCode = clientCode;
        this.courseId = courseId;
        this.content = content;
    }

    @Override
    public String buildContent(){
        String xmlCon="<req sid=\""+sessionId+"\" c_s=\""+clientCode+"\" id=\""+courseId+"\">";
        // split any "]]>" so the text cannot end the CDATA section early
        String safeContent=String.valueOf(content).replace("]]>", "]]]]><![CDATA[>");
        xmlCon=xmlCon+" <content><![CDATA["+safeContent+"]]></content></req>";
        return xmlCon;
    }

    @Override
    public String getUrl() {
        return super.getUrl() + "commitcomment.do";
    }
}

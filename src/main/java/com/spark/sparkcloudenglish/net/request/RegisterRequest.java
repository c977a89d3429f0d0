/*
 * Builds the body and URL for account registration. Unlike the serializer-based requests,
 * buildContent assembles the XML by string concatenation: a req element carrying ch_id wraps one
 * student element with name, tel, c_s, user_pwd and vccode. Every value passes through escapeXml,
 * and no XML declaration is written.
 */
package com.spark.sparkcloudenglish.net.request;

import com.spark.sparkcloudenglish.request.BaseRequest;

public class RegisterRequest extends BaseRequest {
	
	private String channelId;
	private String clientSystem;
	private String studentName;
	private String tel;
	private String vcCode; // 验证码
	private String userPwd;
	
	public RegisterRequest(String channelId, String clientSystem,
			String studentName, String tel, String vcCode, String userPwd) {
		super();
		this.channelId = channelId;
		this.clientSystem = clientSystem;
		this.studentName = studentName;
		this.tel = tel;
		this.vcCode = vcCode;
		this.userPwd = userPwd;
	}
	
	@Override
	public String buildContent() {
		// There is a space before most "=" signs, which XML permits. With channelId "01" and
		// studentName "A&B", the text begins <req ch_id ="01"> <student name ="A&amp;B".
		return "<req ch_id =\"" + escapeXml(channelId) + "\">" + " <student name =\""
				+ escapeXml(studentName) + "\" tel =\"" + escapeXml(tel) + "\" c_s=\"" + escapeXml(clientSystem)
				+ "\" user_pwd =\"" + escapeXml(userPwd) + "\" vccode =\"" + escapeXml(vcCode)
				+ "\"/>" + "</req>";
	}
	
	// 转义属性值中的XML特殊字符
	private static String escapeXml(String value) {
		// A null becomes "null". "&" is replaced first so the entities added afterwards are not
		// escaped again, e.g. a<"b becomes a&lt;&quot;b.
		String text = String.valueOf(value);
		return text.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}
	
	@Override
	public String getUrl() {
		return super.getUrl() + "user_reg_submit.do";
	}
	
}

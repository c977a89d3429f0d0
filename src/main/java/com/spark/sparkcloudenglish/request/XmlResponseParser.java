/*
 * Base parser for XML responses. parse logs the body, builds a DOM with external entities and DTD
 * loading disabled, and reads the root's rc attribute into returnCode. It then hands the root to
 * parseError when rc is 500, or to the subclass's parseElement otherwise. Any failure inside,
 * including a non-numeric rc or a ParseException from the subclass, is rethrown as ParseException,
 * which the worker reports as 1282.
 */
package com.spark.sparkcloudenglish.request;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.exception.ParseException;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public abstract class XmlResponseParser implements ResponseParser {
	public int returnCode = -1;  //500为系统异常
	public String description = "";
	
	public void parse(byte[] responseBody) throws ParserConfigurationException,
			SAXException, IOException, ParseException {
		String resultStr = new String(responseBody, "utf-8");
		IApp.getInstance().manager.debug("response--length:"+responseBody.length);
		IApp.getInstance().manager.debug("response--content:"+resultStr);
        
		Document document = null;
		try {
			ByteArrayInputStream ins = new ByteArrayInputStream(responseBody);
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setExpandEntityReferences(false);
			setParserFeature(factory, XMLConstants.FEATURE_SECURE_PROCESSING, true);
			setParserFeature(factory, "http://xml.org/sax/features/external-general-entities", false);
			setParserFeature(factory, "http://xml.org/sax/features/external-parameter-entities", false);
			setParserFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
            document = builder.parse(ins);
            Element root = document.getDocumentElement();
            
            String ret_code = root.getAttribute("rc");
            // A missing or empty rc leaves returnCode at its previous value, which is -1 for a new
            // parser. Example: a root with rc set to 500 and a des child holding busy sets
            // returnCode to 500 and description to busy, and parseElement is skipped.
            if (ret_code != null && !ret_code.equals("")) {
            	returnCode = Integer.parseInt(ret_code);
            }
            if (returnCode == 500) {
            	parseError(root);
            } else {
                parseElement(root);
            }
		} catch (Exception e) {
			 e.printStackTrace();
			 throw new ParseException("解码异常:"+e.getMessage());
		}
	}
	
	/**
	 * Applies one factory feature and ignores parsers that reject it, so parsing still goes ahead
	 * with whatever protections the parser supports.
	 */
	private static void setParserFeature(DocumentBuilderFactory factory, String feature, boolean value) {
		try {
			factory.setFeature(feature, value);
		} catch (ParserConfigurationException e) {
			// feature not supported by this parser implementation
		}
	}
	
	public void parseError(Element e) throws ParseException {
		try {
			// Takes the first des element anywhere under the root; when there is none, the null
			// item throws, and that becomes a ParseException.
			description = e.getElementsByTagName("des").item(0).getTextContent();
		} catch (Exception e1) {
			throw new ParseException("解码异常");
		}
	}
	
	public abstract void parseElement(Element e) throws ParseException;
	
}

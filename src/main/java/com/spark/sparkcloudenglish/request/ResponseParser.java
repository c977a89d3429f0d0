/*
 * Turns response bytes into results: the worker calls parse with the raw body, and the same parser
 * object is later handed to the callback.
 */
package com.spark.sparkcloudenglish.request;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import com.spark.sparkcloudenglish.exception.ParseException;

public interface ResponseParser {
	
	/**
	 * 解析返回结果
	 */
	public void parse(byte[] content) throws ParserConfigurationException, SAXException, IOException, ParseException;
	
	public void parseElement(Element e) throws ParseException;
	
}

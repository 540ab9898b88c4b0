/*
 * Shared numbers: a request timeout of 1000 * 20 = 20000, and a page size of 15.
 */
package com.norvevik.constants;

public class Constants {//静态变量
	/**
	 * 请求服务器超时时间
	 */
	public static final int TIME_OUT = 1000 * 20;
	/**
	 * 列表页显示条数
	 */
	public static final int PAGE_NUM = 15;
}

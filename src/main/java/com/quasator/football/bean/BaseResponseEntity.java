package com.quasator.football.bean;

/**
 * 无数据的响应（如退出登录）: callers only learn that the call came back.
 */
public class BaseResponseEntity {
}

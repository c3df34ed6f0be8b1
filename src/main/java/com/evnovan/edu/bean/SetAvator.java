package com.evnovan.edu.bean;

/**
 * 上传用户头像对象返回结果的数据返回实体类
 */
public class SetAvator {

    /**
     * Check code and error as well when ok is false.
     */
    public boolean ok;//是否成功：true 成功， false 失败
    public int code;//返回码
    public Object data;//具体业务内容对象
    public String error;//业务异常信息
}

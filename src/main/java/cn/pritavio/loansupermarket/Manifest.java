/*
 * Generated permission-name constants under this application's package, for cloud-to-device
 * messaging, push messages and Xiaomi push receiving.
 */
package cn.pritavio.loansupermarket;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "cn.pritavio.xjfl.permission.C2D_MESSAGE";
    public static final String MESSAGE = "cn.pritavio.xjfl.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "cn.pritavio.xjfl.permission.MIPUSH_RECEIVE";
  }
}

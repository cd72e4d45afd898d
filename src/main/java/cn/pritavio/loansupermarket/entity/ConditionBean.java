/*
 * Declares a bean type with no fields or methods of its own.
 */
package cn.pritavio.loansupermarket.entity;

public class ConditionBean {
}

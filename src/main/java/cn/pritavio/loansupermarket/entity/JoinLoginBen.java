package cn.pritavio.loansupermarket.entity;

/**
 * Reply of the joint-login check for a product; the app reads nothing from it.
 */
public class JoinLoginBen {
}

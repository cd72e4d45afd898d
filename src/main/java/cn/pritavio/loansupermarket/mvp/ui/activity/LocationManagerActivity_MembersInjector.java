/*
 * Dagger's member injector for LocationManagerActivity. It keeps a provider of
 * LocationManagerPresenter. Each injectMembers call takes one presenter from that provider and
 * passes it, with the activity, to the base activity's injector, which writes the field.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.LocationManagerPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class LocationManagerActivity_MembersInjector implements MembersInjector<LocationManagerActivity> {
  private final Provider<LocationManagerPresenter> mPresenterProvider;

  public LocationManagerActivity_MembersInjector(Provider<LocationManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationManagerActivity> create(Provider<LocationManagerPresenter> mPresenterProvider) {
    return new LocationManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationManagerActivity instance) {
    // get() runs on every injection, so each call hands over whatever the provider yields at that
    // moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

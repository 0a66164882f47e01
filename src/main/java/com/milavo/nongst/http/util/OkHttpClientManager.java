/*
 * Sends form POSTs through one shared OkHttpClient and turns the JSON answer into the object a
 * ResultCallback expects. Both postAsyn overloads build the form, putting "" in place of null
 * values, and pass it to post. post calls onBefore, queues the call, and parses the body with
 * parseEnvelope on OkHttp's background thread. Each finished call is reported on the main thread
 * as onResponse or onError, and onAfter follows in a finally block either way.
 */
package com.milavo.nongst.http.util;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Posts a form with OkHttp on a background thread, parses the JSON answer into the envelope the
 * callback takes (BaseEntity or BaseListEntity, or the callback's entity class where that class
 * is such an envelope) and calls the callback back on the main thread.
 */
public class OkHttpClientManager {
	/**
	 * Shared by every request, so the timeouts set below apply to all of them.
	 */
	private static final OkHttpClient client = new OkHttpClient();
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	static {
		// A connect that takes over 15 seconds or a read that takes over 30 fails and is reported
		// through onError.
		client.setConnectTimeout(15, TimeUnit.SECONDS);
		client.setReadTimeout(30, TimeUnit.SECONDS);
	}

	public static class Param {
		String key;
		String value;

		public Param(String key, String value) {
			this.key = key;
			this.value = value;
		}
	}

	public static abstract class ResultCallback<T> {
		public void onBefore(Request request) {
		}

		public void onAfter() {
		}

		public abstract void onError(Request request, Exception e);

		public abstract void onResponse(T response);
	}

	public static void postAsyn(String url, Param[] params, ResultCallback callback) {
		FormEncodingBuilder form = new FormEncodingBuilder();
		// params must not be null here, unlike the Map overload, which treats null as an empty
		// form.
		for (Param param : params) {
			form.add(param.key, param.value == null ? "" : param.value);
		}
		post(url, form, callback);
	}

	public static void postAsyn(String url, Map<String, String> params, ResultCallback callback) {
		FormEncodingBuilder form = new FormEncodingBuilder();
		if (params != null) {
			for (Map.Entry<String, String> param : params.entrySet()) {
				form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
			}
		}
		post(url, form, callback);
	}

	private static void post(String url, FormEncodingBuilder form, final ResultCallback callback) {
		// FormEncodingBuilder refuses to build an empty body, so an empty form posts one empty field.
		final Request request;
		try {
			request = new Request.Builder().url(url).post(form.build()).build();
		} catch (IllegalStateException e) {
			// The retry form has one field, so it builds and the recursion stops after one level.
			post(url, new FormEncodingBuilder().add("", ""), callback);
			return;
		}
		callback.onBefore(request);
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Request failed, IOException e) {
				deliverError(request, e, callback);
			}

			@Override
			public void onResponse(Response response) {
				try {
					// A non-2xx status becomes an IOException so it reaches onError through the
					// same catch as parse failures.
					if (!response.isSuccessful()) {
						throw new IOException("HTTP " + response.code());
					}
					// The body is read and parsed off the main thread; only the finished object is
					// posted across.
					final Object envelope = parseEnvelope(response.body().string(), callback);
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							try {
								callback.onResponse(envelope);
							} finally {
								callback.onAfter();
							}
						}
					});
				} catch (Exception e) {
					deliverError(request, e, callback);
				}
			}
		});
	}

	private static void deliverError(final Request request, final Exception e, final ResultCallback callback) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					callback.onError(request, e);
				} finally {
					callback.onAfter();
				}
			}
		});
	}

	/**
	 * The envelope class is ResultCallback's own type argument; the entity class is the first
	 * class argument met walking up from the callback's class (BaseResultCallback<LoginResultEntity>
	 * gives LoginResultEntity).
	 */
	@SuppressWarnings("unchecked")
	static Object parseEnvelope(String body, ResultCallback callback) throws Exception {
		Class<?> entityClass = null;
		Class<?> envelopeClass = Object.class;
		for (Class<?> c = callback.getClass(); c != ResultCallback.class && c != null; c = c.getSuperclass()) {
			Type type = c.getGenericSuperclass();
			if (!(type instanceof ParameterizedType)) {
				continue;
			}
			Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
			// A parameterized argument such as BaseEntity<T> counts as its raw class; a type
			// variable gives null.
			Class<?> argumentClass = argument instanceof Class ? (Class<?>) argument
					: argument instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) argument).getRawType() : null;
			if (((ParameterizedType) type).getRawType() == ResultCallback.class) {
				// Only the class that extends ResultCallback directly sets the envelope; if none
				// does, the envelope stays Object.
				envelopeClass = argumentClass;
			} else if (entityClass == null) {
				entityClass = argumentClass;
			}
		}
		// A concrete entity class that is itself an envelope, such as a BaseEntity subclass, is
		// parsed directly and needs no setObjectImpClass.
		boolean entityIsEnvelope = entityClass != null && envelopeClass.isAssignableFrom(entityClass)
				&& !Modifier.isAbstract(entityClass.getModifiers());
		// Example: an anonymous callback over BaseResultCallback<LoginResultEntity>, where that
		// class extends ResultCallback<BaseEntity>, gives entityClass LoginResultEntity and
		// envelopeClass BaseEntity. LoginResultEntity is not a BaseEntity, so the body parses as
		// BaseEntity and the next step records LoginResultEntity on it.
		Object envelope = JSON.parseObject(body, entityIsEnvelope ? entityClass : envelopeClass);
		if (!entityIsEnvelope && entityClass != null) {
			// The setter is called by reflection because the envelope class is only known at run
			// time. An envelope without it throws NoSuchMethodException, which reaches onError.
			envelopeClass.getMethod("setObjectImpClass", Class.class).invoke(envelope, entityClass);
		}
		return envelope;
	}
}

/*
 * Stand-in for the native cocos2d-x game (libgame.so). It implements the native methods that
 * Java calls in com.pay.MyJavaToC and logs each call with its arguments through
 * android.util.Log under the tag "game", as the real game's log reaches logcat.
 */
#include <jni.h>
#include <stdio.h>

static void game_log(JNIEnv *env, const char *msg)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, msg));
}

JNIEXPORT void JNICALL Java_com_pay_MyJavaToC_OnBackKey(JNIEnv *env, jclass cls)
{
	game_log(env, "OnBackKey");
}

JNIEXPORT void JNICALL Java_com_pay_MyJavaToC_PayResult(JNIEnv *env, jclass cls, jint payid, jint item, jint result)
{
	char msg[96];
	snprintf(msg, sizeof msg, "PayResult payid=%d item=%d result=%d", payid, item, result);
	game_log(env, msg);
}

package com.galvolix.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.galvolix.android.SdkConfig;
import com.galvolix.android.api.UAInterface;
import com.galvolix.android.data.DownloadInfo;
import com.galvolix.android.data.ExtendedGameData;
import com.galvolix.android.data.GameData;
import com.galvolix.android.data.PackageResolver;
import com.galvolix.android.ui.DialogCallback;
import com.galvolix.android.ui.GameDialog;
import com.galvolix.android.ui.ListDialog;
import com.galvolix.android.ui.goodgameActivity;
import com.galvolix.android.util.ActivityUtil;
import com.galvolix.android.util.GameRecorder;
import com.galvolix.android.util.LogUtil;
import com.galvolix.android.util.ServiceUtil;
import com.galvolix.android.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class gameReceiver extends BroadcastReceiver {
	static final String[] strings;
	public static GameData currentGame = null;
	Handler handler = new ReceiverHandler(this);

	@Override
	public void onReceive(Context context, Intent intent) {
		boolean bol = false;
		String act = intent.getAction();
		if (SdkConfig.isEnabled(context.getApplicationContext()))
			if (act != null) {
				if (act.equals(strings[13])) {
					ServiceUtil.prepare(context);
					Intent event = new Intent(context, gkService.class);
					Bundle bundle = new Bundle();
					bundle.putString(strings[9], strings[9]);
					event.putExtras(bundle);
					context.startService(event);
				} else if (act.equals(strings[18])) {
					String pkg = intent.getDataString().replace(
							strings[10], "");
					String source = PackageResolver.getInstalledInfo(context,
							pkg);
					String gameId = UrlParser.buildRecord(pkg);
					ServiceHelper.sendRecord(context, gameId);
					if (!TextUtils.isEmpty(source)) {
						String gkid = source.split("")[0];
						ServiceHelper.reportEvent(gkid, 1002, context);
						String sbId = "";
						if (source.split("").length >= 2)
							sbId = source.split("")[1];
						if (!sbId.equals(strings[30])
								&& !ActivityUtil.verifySubId(context, pkg, sbId))
							ServiceHelper.reportEvent(gkid, 1100, context);
						GameRecorder.recordInstall(context, gkid);
					}
				} else if (act.equals(strings[24])) {
					String pkg = intent.getDataString().replace(
							strings[10], "");
					ServiceHelper.sendRecord(context, UrlParser.buildUpdateRecord(pkg));
				} else if (act.equals(strings[23])) {
					// restart the service only when it was already running
					if (gkService.running) {
						Intent refresh = new Intent(context, gkService.class);
						Bundle bundle = new Bundle();
						bundle.putString(strings[9], strings[9]);
						refresh.putExtras(bundle);
						context.startService(refresh);
					}
				} else if (act.equals(strings[29])) {
					GameData game = (GameData) intent
							.getSerializableExtra(strings[5]);
					if (game != null && game.isDownload()) {
						ServiceHelper.reportEvent(game.gameId, 1015, context);
						// open the downloaded file
						DownloadInfo info = (DownloadInfo) game;
						Intent openFile = new Intent();
						openFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						openFile.setAction(strings[19]);
						openFile.setDataAndType(
								Uri.fromFile(new File(info.filePath)), strings[25]);
						context.startActivity(openFile);

					}
				} else if (act.startsWith(strings[31])) {
					String pkg = intent
							.getStringExtra(strings[32]);
					if (!StringUtil.isEmpty(pkg)) {
						ServiceHelper.reportEvent(pkg, 1000, context);
					}
					if (!ActivityUtil.hasReceiver(context, strings[26],
							true)) {
						LogUtil.warn(strings[27],
								strings[12]);
						ActivityUtil.startFallback(context);
					} else {
						// forward the broadcast to the category given by the sender
						Intent it = new Intent(strings[26]);
						it.putExtras(intent.getExtras());
						String category = intent
								.getStringExtra(strings[8]);
						if (StringUtil.isEmpty(category))
							category = context.getPackageName();
						it.addCategory(category);
						context.sendBroadcast(it, category
								+ strings[11]);
					}
				} else if (act.equalsIgnoreCase(strings[3])) {
					Set<String> categorys = intent.getCategories();
					if (categorys != null && categorys.size() != 0) {
						Iterator<String> iterator = categorys.iterator();
						while (iterator.hasNext()) {
							String category = iterator.next();
							if (category.equals(strings[1])) {
								final GameData gd = (GameData) intent
										.getSerializableExtra(strings[5]);
								if (gd != null) {
									if (gd.state == 2) {
										gd.state = 1;
										gd.mode = 3;
										GameRecorder.save(context, gd);
									}
									ArrayList options = gd.options;
									if (options != null
											&& options.size() != 0) {
										boolean bool = gd.status == 1
												|| gd.status == 2;
										try {
											ListDialog dialog = new ListDialog(
													context, options, gd.title,
													bool);
											CategoryDialogCallback cb = new CategoryDialogCallback(
													this, context, gd);
											dialog.setCallback(cb);
											dialog.show();
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								}
								break;
							}
						}
					}
				} else if (act.equalsIgnoreCase(strings[20])) {
					NetworkInfo info = intent
							.getParcelableExtra(strings[28]);
					if (info != null) {
						if (intent.getBooleanExtra(
								strings[7],
								bol)) {
							NetworkState.connected = bol;
						} else if (NetworkInfo.State.CONNECTED == info.getState()) {
							ServiceHelper.onConnected(context);
							NetworkState.connected = true;
							if (DownloadService.hasPending())
								DownloadService.resumeAll(context);
							if (currentGame != null)
								GameRecorder.resume(context,
										currentGame);

						} else if (NetworkInfo.State.DISCONNECTED == info.getState()) {
							NetworkState.connected = false;
						}
					}
				} else if (act.equalsIgnoreCase(strings[21])) {

					GameData gd = (GameData) intent
							.getSerializableExtra(strings[5]);

					if (gd != null) {
						if (gd.showType == 2) {
							new GameStartCallback(
									this, context, gd, gd, context);
						} else if (gd.showType == 4) {

							if (UAInterface.floatDialog == null)
								UAInterface.initFloatView(context);

							UAInterface.floatDialog.hide();
							if (UAInterface.floatDialog != null)
								UAInterface.floatDialog.dismiss();
							gd.showType = 0;
							gd.width = 200;
							gd.height = 180;
							UAInterface.floatX -= 50;
							UAInterface.floatY -= 45;
							UAInterface.floatDialog = new GameDialog(context, gd, false);
							FloatViewCallback callback = new FloatViewCallback(
									this, context, gd);
							UAInterface.floatDialog.setCallback(callback);
							UAInterface.floatDialog.show();
						} else if (gd.showType == 5) {

							if (UAInterface.floatDialog == null)
								UAInterface.initFloatView(context);
							try {
								UAInterface.floatDialog.reset();
								UAInterface.floatDialog.hide();
								UAInterface.floatDialog.setCallback(new ErrorCallback(this));
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							showStartDialog(context, gd);
						}
					}
				}
			}
	}

	final void showStartDialog(final Context context, final GameData gd) {
		GameDialog dialog = new GameDialog(context, gd, true);
		DialogCallback cb = new ShowDialogCallback(this, context, gd);
		dialog.setCallback(cb);
		dialog.show();
		ServiceHelper.reportEvent(gd.gameId, 1018, context);
	}

	final void launchGame(Context context, GameData gameData) {
		Intent intent = null;
		int id = 0;
		if (gameData.showType == 2) {
			Intent activityIntent = new Intent();
			activityIntent.putExtra(strings[5], gameData);
			activityIntent.putExtra(strings[4], true);
			activityIntent.setClass(context, goodgameActivity.class);
			activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent = activityIntent;
			id = 1;
		} else {
			if (gameData.options == null || gameData.options.size() <= 0) {
				intent = ActivityUtil.buildLaunchIntent(context, gameData, false);
				id = 1;
			} else {
				intent = new Intent();
				intent.putExtra(strings[5], gameData);
				intent.setAction(strings[3]);
				intent.addCategory(strings[1]);
			}
			if (gameData instanceof ExtendedGameData) {
				ExtendedGameData extended = (ExtendedGameData) gameData;
				if (extended.link.length() > 0) {
					intent = new Intent(strings[2], Uri.parse(strings[0]
							+ extended.linkId));
					id = 2;
				}
			}
		}

		switch (id) {
		case 0:
			context.sendBroadcast(intent);
			break;
		default:
			context.startActivity(intent);
			break;
		case 2:
			context.startActivity(intent);
			break;
		}
	}

	static {
		String[] decoded = new String[33];
		int index = 0;
		String encoded = "";
		int step = -1;
		outer: while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			int state;
			if (length <= 1) {
				state = 0;
			} else {
				state = 1;
			}
			while (true) {
				if (state == 0) {
					int keyPos = pos;
					char[] buffer = chars;
					while (true) {
						char ch = buffer[pos];
						int key;
						switch (keyPos % 5) {
						case 0:
							key = 110;
							break;
						case 1:
							key = 99;
							break;
						case 2:
							key = 11;
							break;
						case 3:
							key = 29;
							break;
						default:
							key = 55;
							break;
						}
						buffer[pos] = (char) (key ^ ch);
						pos = keyPos + 1;
						if (length != 0) {
							break;
						}
						buffer = chars;
						keyPos = pos;
						pos = length;
					}
					state = 1;
					continue;
				}
				if (length <= pos) {
					String value = new String(chars).intern();
					switch (step) {
					case 0:
						decoded[index] = value;
						index = 2;
						encoded = "";
						step = 1;
						continue outer;
					case 1:
						decoded[index] = value;
						index = 3;
						encoded = "";
						step = 2;
						continue outer;
					case 2:
						decoded[index] = value;
						index = 4;
						encoded = "";
						step = 3;
						continue outer;
					case 3:
						decoded[index] = value;
						index = 5;
						encoded = "";
						step = 4;
						continue outer;
					case 4:
						decoded[index] = value;
						index = 6;
						encoded = "";
						step = 5;
						continue outer;
					case 5:
						decoded[index] = value;
						index = 7;
						encoded = "";
						step = 6;
						continue outer;
					case 6:
						decoded[index] = value;
						index = 8;
						encoded = "";
						step = 7;
						continue outer;
					case 7:
						decoded[index] = value;
						index = 9;
						encoded = "";
						step = 8;
						continue outer;
					case 8:
						decoded[index] = value;
						index = 10;
						encoded = "";
						step = 9;
						continue outer;
					case 9:
						decoded[index] = value;
						index = 11;
						encoded = "";
						step = 10;
						continue outer;
					case 10:
						decoded[index] = value;
						index = 12;
						encoded = "";
						step = 11;
						continue outer;
					case 11:
						decoded[index] = value;
						index = 13;
						encoded = "";
						step = 12;
						continue outer;
					case 12:
						decoded[index] = value;
						index = 14;
						encoded = "";
						step = 13;
						continue outer;
					case 13:
						decoded[index] = value;
						index = 15;
						encoded = "";
						step = 14;
						continue outer;
					case 14:
						decoded[index] = value;
						index = 16;
						encoded = "";
						step = 15;
						continue outer;
					case 15:
						decoded[index] = value;
						index = 17;
						encoded = "";
						step = 16;
						continue outer;
					case 16:
						decoded[index] = value;
						index = 18;
						encoded = "";
						step = 17;
						continue outer;
					case 17:
						decoded[index] = value;
						index = 19;
						encoded = "";
						step = 18;
						continue outer;
					case 18:
						decoded[index] = value;
						index = 20;
						encoded = "";
						step = 19;
						continue outer;
					case 19:
						decoded[index] = value;
						index = 21;
						encoded = "";
						step = 20;
						continue outer;
					case 20:
						decoded[index] = value;
						index = 22;
						encoded = "";
						step = 21;
						continue outer;
					case 21:
						decoded[index] = value;
						index = 23;
						encoded = "";
						step = 22;
						continue outer;
					case 22:
						decoded[index] = value;
						index = 24;
						encoded = "";
						step = 23;
						continue outer;
					case 23:
						decoded[index] = value;
						index = 25;
						encoded = "";
						step = 24;
						continue outer;
					case 24:
						decoded[index] = value;
						index = 26;
						encoded = "";
						step = 25;
						continue outer;
					case 25:
						decoded[index] = value;
						index = 27;
						encoded = "";
						step = 26;
						continue outer;
					case 26:
						decoded[index] = value;
						index = 28;
						encoded = "";
						step = 27;
						continue outer;
					case 27:
						decoded[index] = value;
						index = 29;
						encoded = "";
						step = 28;
						continue outer;
					case 28:
						decoded[index] = value;
						index = 30;
						encoded = "";
						step = 29;
						continue outer;
					case 29:
						decoded[index] = value;
						index = 31;
						encoded = "";
						step = 30;
						continue outer;
					case 30:
						decoded[index] = value;
						index = 32;
						encoded = "";
						step = 31;
						continue outer;
					case 31:
						decoded[index] = value;
						strings = decoded;
						break outer;
					default:
						decoded[index] = value;
						index = 1;
						encoded = "";
						step = 0;
						continue outer;
					}
				}
				state = 0;
			}
		}
	}
}

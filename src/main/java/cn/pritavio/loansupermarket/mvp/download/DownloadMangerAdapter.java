/*
 * Binds a list of ItemModel download records to list rows that show a name, a logo, a size or time
 * line and a progress button. setDataList replaces the whole list and redraws it. getView inflates
 * a new row or reuses an old one, keeping the row's views in a DownloadManagerVH tag, and then
 * onBindViewHolder fills the row. The row's button acts on the status it had when the row was
 * bound: it pauses or resumes the task through the TaskManager singleton, or saves the APK's
 * package name and starts installation.
 */
package cn.pritavio.loansupermarket.mvp.download;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskManager;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;

import com.beiing.flikerprogressbar.FlikerProgressBar;
import com.bumptech.glide.Glide;
import com.jess.arms.third.AppUtils;
import com.jess.arms.third.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理列表适配器
 *
 */

public class DownloadMangerAdapter extends BaseAdapter {

    /**
     * Owned list: setDataList copies the entries into it, so changes to the caller's list are not
     * seen until the next setDataList call.
     */
    private List<ItemModel> dataList = new ArrayList<>();
    private final Context context;

    public DownloadMangerAdapter(Context context){
        this.context = context;
    }

    /**
     * Replaces all content, and a null list just clears the rows; notifyDataSetChanged then makes
     * every visible row bind again.
     */
    public void setDataList(List<ItemModel> list){
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is also the id, so an id does not stay with its item across setDataList
        // calls.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        DownloadMangerAdapter.DownloadManagerVH viewHolder;

        // A row is inflated only when no recycled one is passed in; the holder kept in the tag
        // means each row's child views are looked up just once.
        if (convertView == null) {
            convertView  = LayoutInflater.from(context).inflate(R.layout.download_list_item, null);
            viewHolder = new DownloadMangerAdapter.DownloadManagerVH(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (DownloadMangerAdapter.DownloadManagerVH) convertView.getTag();
        }
        onBindViewHolder(viewHolder, i);

        return convertView;
    }

    public void onBindViewHolder(DownloadMangerAdapter.DownloadManagerVH holder, int position) {
        final ItemModel item = dataList.get(position);

        holder.name.setText(item.getTask().getProductName());
        Glide.with(context).load(item.getTask().getLogo()).into(holder.logo);
        final ItemModel.DownloadStatus status = item.getStatus();
        if(status == ItemModel.DownloadStatus.downloading || status == ItemModel.DownloadStatus.paused){
            // Bytes become megabytes, e.g. 5242880 bytes downloaded gives 5.0, so the text reads
            // like 5.0/20.0MB.
            float soFarMb = item.getSoFarBytes() * 1.0f / 1024 / 1024;
            float totalMb = item.getTotalBytes() * 1.0f / 1024 / 1024;
            holder.progress.setText(String.format("%.1f/%.1fMB", soFarMb, totalMb));
        }else {
            holder.progress.setText(TimeUtils.getFriendlyTimeSpanByNow(item.getTask().getTime()) + "下载");
        }
        if(status == ItemModel.DownloadStatus.paused){
            holder.subTitleTv.setText("下载");
        }else {
            holder.subTitleTv.setText("");
        }

        // Whole percent by long division, e.g. 512 of 2048 bytes gives 25; when the total is 0 the
        // division is skipped and progress stays 0.
        long progress = 0;
        if (item.getTotalBytes() != 0) {
            progress = item.getSoFarBytes() * 100 / item.getTotalBytes();
        }

        // Downloading and paused set the same label and percent; needInstall empties the bar and
        // shows the install label.
        switch (status){
            case downloading:
                holder.statusBt.setText("下载");
                holder.statusBt.setProgress(progress);
                break;
            case paused:
                holder.statusBt.setProgress(progress);
                holder.statusBt.setText("下载");
                break;
            case needInstall:
                holder.statusBt.setProgress(0 * 100f);
                holder.statusBt.setText("安装");
                break;
        }

        // A new listener is set on every bind, so a recycled button acts only for the item and
        // status of its latest bind.
        holder.statusBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (status){
                    case downloading:
                        TaskManager.getInstance().pauseTask(item.getTask().getTaskId());
                        break;
                    case paused:
                        TaskManager.getInstance().resumeTask(item.getTask());
                        break;
                    // The package name is read from the stored APK and saved on the task before
                    // install starts; the authority passed to installApp is the APP_ID meta-data
                    // value plus .provider.
                    case needInstall:
                        TaskManager.getInstance().updatePackageName(item.getTask().getTaskId(),
                                ApkUtils.getApkPackageName(context, item.getTask().getStorePath()));
                        AppUtils.installApp(item.getTask().getStorePath(), MetaDataUtil.getAppMetaDataString(context, "APP_ID") + ".provider");
                        break;
                }
            }
        });
    }


    /**
     * Holds a row's child views so they are found once for each inflated row.
     */
    class DownloadManagerVH extends RecyclerView.ViewHolder{

        ImageView logo;
        TextView name;
        TextView subTitleTv;
        TextView progress;
        FlikerProgressBar statusBt;

        DownloadManagerVH(View v) {
            super(v);
            logo = (ImageView) v.findViewById(R.id.logoIv);
            name = (TextView) v.findViewById(R.id.nameTv);
            subTitleTv = (TextView) v.findViewById(R.id.subTitleTv);
            progress = (TextView) v.findViewById(R.id.progressTv);
            statusBt = (FlikerProgressBar) v.findViewById(R.id.statusBt);
        }
    }
}

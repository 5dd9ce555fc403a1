/*
 * Lists the subfolders of the app's image root as a three-column grid, and lets the user filter
 * them by name, delete one, or build a new one from album pictures. Scanning, deleting and copying
 * each run on a worker thread, which posts a MSG_* message to mHandler on the main looper; the
 * handler closes the progress dialog and updates mFolderList and the adapter. Picking a folder
 * opens ISImageActivity. When that returns RESULT_OK, its data is passed back to this activity's
 * caller and this activity finishes. mProgressDialog is shared: each background job shows it, and
 * the handler cancels it.
 */
package ui.image;

import adapter.ISFolderListAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.ISFolder;

import com.pelrofen.imageprocess.R;

import config.PdfRootFolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import util.FileUtils;

public class ISFolderActivity extends AppCompatActivity implements ISFolderListAdapter.FolderSelectListener {

    private RecyclerView mRecyclerView;
    private EditText edtSearchFolder;

    private List<ISFolder> mFolderList = new ArrayList<>();
    /**
     * The what codes that tell mHandler which worker finished and what msg.obj or arg1 carries.
     */
    private final int MSG_LOAD_OVER=1,MSG_ALBUM_COPY_OVER=2,MSG_DELETE_OVER=3;

    private ISFolderListAdapter adapter;
    private ProgressDialog mProgressDialog;
    /**
     * Formats folder times as text. It is used from worker threads by getISFolder and
     * copyAlbumFile.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SearchFolderThread mSearchFolderThread;

    /**
     * Request code for AlbumSelectActivity. onActivityResult treats any other request code that
     * returns RESULT_OK as a result to relay to the caller.
     */
    private final int REQUEST_CODE_ALBUM=101;

    /**
     * Started for result so that a result from ISImageActivity can be handed back through this
     * activity to the caller.
     */
    public static void startActivity(Activity context,int requestCode){
        Intent intent=new Intent(context,ISFolderActivity.class);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isfolder);

        edtSearchFolder = findViewById(R.id.edt_search_folder);
        mRecyclerView = findViewById(R.id.recyclerView);

        // The layout manager is set once here; showList only swaps the adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        mRecyclerView.setLayoutManager(layoutManager);

        // An empty key applies no name filter.
        loadFolder("");

    }

    /**
     * Cancels any earlier dialog before showing a new one that the user can't dismiss. It stays up
     * until MSG_LOAD_OVER arrives. Each call starts a fresh scan thread, and the field keeps only
     * the latest one.
     */
    private void loadFolder(String searchKey){

        if(mProgressDialog!=null)
            mProgressDialog.cancel();
        mProgressDialog=new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        mSearchFolderThread=new SearchFolderThread(searchKey);
        mSearchFolderThread.start();

    }

    /**
     * Scans the direct children of the image root and delivers them as a list sorted by name,
     * descending, in the obj of a MSG_LOAD_OVER message.
     */
    private class SearchFolderThread extends Thread{

        private String searchKey;

        public SearchFolderThread(String searchKey){
            this.searchKey=searchKey;
        }

        @Override
        public void run() {
            super.run();
            List<ISFolder> folderList=new ArrayList<>();
            File rootFile=new File(PdfRootFolder.getImageFolder(ISFolderActivity.this));

            // listFiles returns null when the root is missing or not a directory; an empty list is
            // then delivered.
            File[] files=rootFile.listFiles();

            if(files!=null) {

                for (File file:files){

                    // The filter is a case-sensitive substring match on the entry name.
                    if(!TextUtils.isEmpty(searchKey)){
                        if(!file.getName().contains(searchKey)){
                            continue;
                        }
                    }

                    ISFolder isFolder=getISFolder(file);
                    // Entries with no children are dropped. This includes plain files, since
                    // list() returns null for them and getISFolder then counts zero.
                    if(isFolder.files==0)
                        continue;

                    // keep the list ordered by folder name, descending
                    if(folderList.size()!=0){

                        boolean inserted=false;

                        for(int idx=0;idx<folderList.size();idx++){

                            // Insertion sort: the entry goes before the first entry it compares
                            // greater than. For example, with ["b","a"], "aa" fails against "b"
                            // but beats "a", giving ["b","aa","a"]. Equal names land after
                            // existing ones because compareTo returns 0.
                            if(isFolder.folderName.compareTo(folderList.get(idx).folderName)>0){
                                folderList.add(idx,isFolder);
                                inserted=true;
                                break;
                            }

                        }

                        // Smaller than every entry so far, so it goes last.
                        if(!inserted){
                            folderList.add(isFolder);
                        }

                    }else{
                        folderList.add(0,isFolder);
                    }

                }
            }

            Message msg=mHandler.obtainMessage(MSG_LOAD_OVER,folderList);
            // isDestroyed exists only from API 17, so older versions always send the message.
            if (Build.VERSION.SDK_INT >= 17) {
                if (!isDestroyed())
                    mHandler.sendMessage(msg);
            } else {
                mHandler.sendMessage(msg);
            }

        }


    }

    /**
     * files counts the direct children, whether files or folders, and is 0 when list() returns
     * null. createTime comes from the entry's lastModified time, not from its creation.
     */
    private ISFolder getISFolder(File file){

        ISFolder isFolder=new ISFolder();
        isFolder.folderName=file.getName();
        String[] names=file.list();
        isFolder.files=names==null?0:names.length;
        long time=file.lastModified();
        isFolder.createTime=mSimpleDateFormat.format(new Date(time));
        isFolder.path=file.getAbsolutePath();

        return isFolder;
    }

    private Handler mHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Each branch runs on the UI thread, so the list and the adapter are changed only
            // there.
            if(msg.what==MSG_LOAD_OVER){
                if(mProgressDialog!=null)
                    mProgressDialog.cancel();

                // Replaces the list reference; showList then builds a new adapter over it.
                mFolderList=(List<ISFolder>) msg.obj;
                showList();
            }else if(msg.what==MSG_ALBUM_COPY_OVER){
                // The copied album folder is appended at the end, ignoring the name order, and is
                // opened at once.
                ISFolder isFolder= (ISFolder) msg.obj;
                mProgressDialog.cancel();
                mFolderList.add(isFolder);
                if(adapter!=null)
                    adapter.notifyItemInserted(mFolderList.size()-1);
                onFolderSelected(isFolder);
            }else if(msg.what==MSG_DELETE_OVER){
                mProgressDialog.cancel();
                // arg1 carries the position the delete thread was given. The range change rebinds
                // the items after it with their shifted positions.
                int pos=msg.arg1;
                mFolderList.remove(pos);
                adapter.notifyItemRemoved(pos);
                adapter.notifyItemRangeChanged(pos,mFolderList.size()-pos);
            }
        }
    };

    private void showList() {
        adapter=new ISFolderListAdapter(this,this,mFolderList);
        mRecyclerView.setAdapter(adapter);
    }


    public void onSearchFolderClick(View view){
        // Re-scans with the typed text as the name filter; empty text shows all folders.
        String folderName = edtSearchFolder.getText().toString();
        if (TextUtils.isEmpty(folderName)) {
            loadFolder("");
        } else{
            loadFolder(folderName);
        }

    }

    public void onSelectAlbumClick(View view){

        startActivityForResult(new Intent(this,AlbumSelectActivity.class),REQUEST_CODE_ALBUM);

    }

    @Override
    public void onFolderSelected(ISFolder isFolder) {
        ISImageActivity.startActivity(this,100,isFolder.path);
    }

    @Override
    public void onFolderLongClick(final int itemPos) {
        // Ignores a position beyond the current list.
        if(itemPos>=mFolderList.size())
            return;

        final ISFolder isFolder=mFolderList.get(itemPos);
        AlertDialog alertDialog=new AlertDialog.Builder(this).create();

        alertDialog.setTitle("提示");
        alertDialog.setMessage("确定删除文件夹"+isFolder.folderName);
        // The negative button runs deleteFolder; the positive button only closes the dialog.
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "删除",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteFolder(itemPos);
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.show();
    }

    /**
     * Deletes only the folder's direct children, then the folder itself. File.delete removes a
     * directory only when it is empty, so the folder goes only if every child could be deleted.
     * The list entry at pos is removed in any case when MSG_DELETE_OVER arrives.
     */
    private void deleteFolder(final int pos){

        if(mProgressDialog!=null)
            mProgressDialog.dismiss();
        mProgressDialog=new ProgressDialog(this);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        new Thread(){
            @Override
            public void run() {
                super.run();

                ISFolder isFolder=mFolderList.get(pos);
                File file=new File(isFolder.path);
                File[] files=file.listFiles();
                if(files==null) files=new File[0];
                for(File f:files){
                    f.delete();
                }
                file.delete();


                Message msg=mHandler.obtainMessage(MSG_DELETE_OVER);
                msg.arg1=pos;
                mHandler.sendMessage(msg);
            }
        }.start();

    }

    @Override
    public void onBackPressed() {
        // The hardware back key and the layout's back button both just finish.
        onBackPressed(null);
    }

    public void onBackPressed(View view){
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK) {

            if (requestCode == REQUEST_CODE_ALBUM) {


                // AlbumSelectActivity always sets this extra alongside RESULT_OK.
                String[] filePaths=data.getStringArrayExtra(AlbumSelectActivity.ARG_PATH);

                copyAlbumFile(filePaths);
                return;


            }else {
                setResult(RESULT_OK,data);
                finish();
                return;
            }
        }

        loadFolder(edtSearchFolder.getText().toString());
    }

    /**
     * Copies the chosen pictures into a new folder under the image root, named after the current
     * time, and then posts an ISFolder describing it as MSG_ALBUM_COPY_OVER. It reuses the dialog
     * left by an earlier loadFolder or deleteFolder.
     */
    private void copyAlbumFile(final String[] filePaths){

            mProgressDialog.show();
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);

            new Thread() {
                @Override
                public void run() {
                    super.run();

                    // The timestamp has one-second resolution, so two copies in the same second
                    // target the same folder, which the loop below empties first.
                    String timeStamp= new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
                    String folderName = timeStamp + "/";

                    File albumFolder=new File(PdfRootFolder.getImageFolder(ISFolderActivity.this)+"/"+folderName);
                    if(!albumFolder.exists())
                        albumFolder.mkdirs();
                    File[] files=albumFolder.listFiles();
                    if(files==null) files=new File[0];
                    for(File file:files){
                        file.delete();
                    }

                    for(String fPath:filePaths){

                        String name=new File(fPath).getName();

                        // Each copy keeps its source file name inside the new folder.
                        FileUtils.copyFile(fPath,albumFolder.getAbsolutePath()+File.separator+name);
                    }


                    ISFolder isFolder=new ISFolder();
                    // Counts the paths requested, not the files that were actually copied.
                    isFolder.files=filePaths.length;
                    // This fixed label is shown instead of the timestamp directory name, which a
                    // later re-scan would show.
                    isFolder.folderName="相册选择";
                    isFolder.path=albumFolder.getAbsolutePath();
                    isFolder.createTime=mSimpleDateFormat.format(Calendar.getInstance().getTime());


                    Message message=mHandler.obtainMessage(MSG_ALBUM_COPY_OVER);
                    message.obj=isFolder;
                    mHandler.sendMessage(message);
                }
            }.start();

    }


}

/*
 * Shows the crossword's questions as a list that three buttons filter by orientation, with a line
 * counting the answered ones. onCreateView loads the questions from FragmentIds into filteredList
 * and keeps a first snapshot in allQuestions. It binds filteredList to a single-column
 * RecyclerView through QuestionAdapter. filterQuestions rebuilds filteredList in place from
 * allQuestions and refreshes the adapter, which reads that same list object. Tapping a row passes
 * the question's index and orientation to the OnToggleListener given to setListener.
 */
package app.crossword.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import com.talvitec.offline.R;

import data.Question;
import ids.ThemeButtonIds;

import util.AppFonts;

import chapter.FragmentIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.chapter.SoundManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Views, adapter and lists are set up in onCreateView, so filterQuestions and the view getters
 * below work only after it has run.
 */
public final class QuestionFragment extends BaseFragment {
    /**
     * The list the adapter shows. It is changed in place and never replaced, because
     * QuestionAdapter keeps this same object.
     */
    private ArrayList<Question> filteredList = new ArrayList<>();
    /**
     * Unfiltered questions, filled only while empty, so it keeps its first contents for the life
     * of the fragment instance. It holds the same Question references as filteredList.
     */
    private ArrayList<Question> allQuestions = new ArrayList<>();
    /**
     * setListener must be called before onCreateView, since the adapter copies this reference when
     * it is created and later changes do not reach it.
     */
    private OnToggleListener listener = new NoOpListener();
    /**
     * Answered count for the current view: all questions after onCreateView, the filtered ones
     * after filterQuestions.
     */
    private int progress;

    public Button btnAll;
    public Button btnVertical;
    public Button btnHorizontal;
    public TextView txtProgress;

    private QuestionAdapter adapter;
    private RecyclerView recyclerView;

    public static final Companion companion = new Companion(null);
    private static String TAG = "FragmentSoalTTS";


    public final void setListener(OnToggleListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener_soal_game");
        // Replacing the listener after onCreateView leaves the existing adapter with the old one.
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(R.layout.fragment_dialog_soal, container, false);
        recyclerView = v.findViewById(R.id.tts_soal_layout);
        // The full question set is reloaded on every view creation, so an earlier filter is
        // dropped and the list starts unfiltered.
        filteredList.clear();
        filteredList.addAll(FragmentIds.Companion.getQuestions());
        setTxtProgress(v.findViewById(R.id.txt_progress));
        // allQuestions is copied only on the first view creation. Later creations keep its old
        // contents and only recount progress from it.
        if (allQuestions.size() == 0) {
            allQuestions.clear();
            allQuestions.addAll(filteredList);
            int answered = 0;
            int length = allQuestions.size();
            this.progress = 0;
            int i = 0;
            while (i < length) {
                // Any answer other than the empty string counts as answered, null included. For
                // example, answers "", "CAT", "" give Progress : 1 / 3.
                if (!Intrinsics.areEqual(allQuestions.get(i).getAnswer(), "")) {
                    answered++;
                }
                i++;
                this.progress = answered;
            }
            getTxtProgress().setText("Progress : " + this.progress + " / " + allQuestions.size());
        } else {
            int answered = 0;
            int length = allQuestions.size();
            this.progress = 0;
            int i = 0;
            while (i < length) {
                if (!Intrinsics.areEqual(allQuestions.get(i).getAnswer(), "")) {
                    answered++;
                }
                i++;
                this.progress = answered;
            }
            getTxtProgress().setText("Progress : " + this.progress + " / " + allQuestions.size());
        }
        // The adapter gets filteredList itself, not a copy, so in-place changes show after
        // notifyDataSetChanged.
        adapter = new QuestionAdapter(listener,filteredList);
        // A span count of one makes the grid a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        setBtnAll(v.findViewById(R.id.btn_semua));

        getBtnAll().setTypeface(AppFonts.Companion.getTypeface(AppFonts.BUTTON_FONT));
        setBtnVertical(v.findViewById(R.id.btn_menurun));

        getBtnVertical().setTypeface(AppFonts.Companion.getTypeface(AppFonts.BUTTON_FONT));
        setBtnHorizontal(v.findViewById(R.id.btn_mendatar));
        getBtnHorizontal().setTypeface(AppFonts.Companion.getTypeface(AppFonts.BUTTON_FONT));

        // Each button plays the click sound first. checkNotNull throws if SoundManager has no
        // instance, and the filter is then not applied.
        getBtnAll().setOnClickListener(v2 -> {
            SoundManager soundManager = SoundManager.Companion.getInstance();
            Intrinsics.checkNotNull(soundManager);
            soundManager.playClick();
            filterQuestions("ALL");
        });
        getBtnVertical().setOnClickListener(v2 -> {
            SoundManager soundManager = SoundManager.Companion.getInstance();
            Intrinsics.checkNotNull(soundManager);
            soundManager.playClick();
            filterQuestions("TURUN");
        });
        getBtnHorizontal().setOnClickListener(v2 -> {
            SoundManager soundManager = SoundManager.Companion.getInstance();
            Intrinsics.checkNotNull(soundManager);
            soundManager.playClick();
            filterQuestions("DATAR");
        });
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is emptied together with the view, so no entry outlives it.
        clearFindViewByIdCache();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Holds no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Needs onCreateView to have run, because adapter and txtProgress are set only there. "ALL"
     * keeps every question, "DATAR" keeps orientation true and "TURUN" keeps orientation false.
     * Any other value leaves the list empty and shows Progress : 0 / 0.
     */
    public final void filterQuestions(String jenis) {
        Intrinsics.checkNotNullParameter(jenis, "jenis");
        int i = 0;
        filteredList.clear();
        this.progress = 0;
        if (jenis.equals("ALL")) {

            filteredList.addAll(allQuestions);
            int length = filteredList.size();
            int answered = 0;
            while (i < length) {
                if (!Intrinsics.areEqual(filteredList.get(i).getAnswer(), "")) {
                    answered++;
                }
                i++;
            }
            this.progress = answered;
        } else {
            int length = allQuestions.size();
            int answered = 0;
            while (i < length) {
                // A null orientation matches neither test, so such a question appears only under
                // "ALL". Example: three true and two false questions, with one true one answered,
                // give Progress : 1 / 3 for "DATAR".
                if (Intrinsics.areEqual(allQuestions.get(i).getOrientation(), true) && jenis.equals("DATAR")) {
                    filteredList.add(allQuestions.get(i));
                    if (!Intrinsics.areEqual(allQuestions.get(i).getAnswer(), "")) {
                        answered++;
                    }
                } else if (Intrinsics.areEqual(allQuestions.get(i).getOrientation(), false) && jenis.equals("TURUN")) {
                    filteredList.add(allQuestions.get(i));
                    if (!Intrinsics.areEqual(allQuestions.get(i).getAnswer(), "")) {
                        answered++;
                    }
                }
                i++;
            }
            this.progress = answered;
        }
        // The total is the size of the filtered list, not of allQuestions.
        getTxtProgress().setText("Progress : " + this.progress + " / " + filteredList.size());
        adapter.notifyDataSetChanged();
    }


    /**
     * Shows the list it was given without copying it. The fragment changes that list and calls
     * notifyDataSetChanged.
     */
    public static final class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
        private OnToggleListener listener;
        private ArrayList<Question> questions;

        public QuestionAdapter(OnToggleListener listener_soal, ArrayList<Question> data_soal) {

            Intrinsics.checkNotNullParameter(listener_soal, "listener_soal");
            Intrinsics.checkNotNullParameter(data_soal, "data_soal");
            this.listener = listener_soal;
            this.questions = data_soal;
        }

        @Override
        public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_soal, parent, false);
            Intrinsics.checkNotNullExpressionValue(v, "itemView");
            return new QuestionViewHolder(v);
        }

        public final OnToggleListener getListener() {
            return listener;
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }

        @Override
        public void onBindViewHolder(QuestionViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");

            // Writes "index:orientation", for example "12:true", which onClick parses back. Both
            // sides must keep this format in step.
            holder.getIndexView().setText(questions.get(position).getIndex() + ":" + questions.get(position).getOrientation());
            holder.getNumberView().setText(String.valueOf(questions.get(position).getNumber()));

            Boolean orientation = questions.get(position).getOrientation();
            // Throws if a question's orientation is null, before anything else on the row is
            // bound.
            Intrinsics.checkNotNullExpressionValue(orientation, "data_soal[position].orie");
            // true selects the horizontal arrow and background, false the vertical ones.
            if (orientation) {
                holder.getArrowIcon().setImageResource(R.drawable.ic_horizontal);
                holder.itemView.setBackgroundResource(R.drawable.bg_soal_mendatar);
            } else {
                holder.getArrowIcon().setImageResource(R.drawable.ic_vertical);
                holder.itemView.setBackgroundResource(R.drawable.bg_soal_menurun);
            }
            String text;
            String kode = questions.get(position).getCode();
            Intrinsics.checkNotNullExpressionValue(kode, "data_soal[position].kode");
            // a shared code holds "down:across"; pick the part for this orientation
            if (StringsKt.contains(kode, ":", false)) {
                List pieces = StringsKt.split(kode, new String[]{":"}, false, 0);
                // Example: code "ABC:WXYZ" gives "WXYZ" for orientation true and "ABC" for false.
                // Parts after a second colon are ignored.
                text = (String) (orientation ? pieces.get(1) : pieces.get(0));
            } else {
                text = questions.get(position).getCode();
            }
            // The letter count shown is the length of the chosen part, for example 4 for "WXYZ".
            int sol = text.length();
            String penjawab = questions.get(position).getAnswer();
            String ceks = "";
            // This is the same answered rule as the progress count, so each ticked row is one that
            // progress counts.
            if (!Intrinsics.areEqual(penjawab, "")) {
                ceks = "✔";
            }


            holder.getQuestionView().setText(((questions.get(position)).getQuestion() + " (" + sol + " Huruf) "  + ceks));
        }


       /**
        * An inner class, not static, so getListener reaches the enclosing adapter's listener.
        */
       public final class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView indexView;
            private TextView numberView;
            private TextView questionView;
            private ImageView arrowIcon;

            public QuestionViewHolder(View itemView) {
                super(itemView);
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                this.indexView = itemView.findViewById(R.id.text_index);
                this.numberView = itemView.findViewById(R.id.text_nomor);
                this.questionView = itemView.findViewById(R.id.text_soal);
                this.arrowIcon = itemView.findViewById(R.id.icon_arah);
                // The whole row is the tap target.
                itemView.setOnClickListener(this);
                this.questionView.setTypeface(AppFonts.Companion.getTypeface(AppFonts.TEXT_FONT));
                this.numberView.setTypeface(AppFonts.Companion.getTypeface(AppFonts.TEXT_FONT));
            }

            public final ImageView getArrowIcon() {
                return this.arrowIcon;
            }

            public final TextView getIndexView() {
                return this.indexView;
            }

            public final TextView getNumberView() {
                return this.numberView;
            }

            public final TextView getQuestionView() {
                return this.questionView;
            }


            @Override
            public void onClick(View view) {

                Intrinsics.checkNotNullParameter(view, "view");

              // the index text is "index:orientation"
              List spl = StringsKt.split(((TextView) itemView.findViewById(ThemeButtonIds.textIndex)).getText().toString(), new String[]{":"}, false, 0);
              // Throws NumberFormatException if the part before the colon is not an integer.
              int index = Integer.parseInt((String) spl.get(0));
              // parseBoolean gives true only for "true", ignoring case; anything else becomes
              // false.
              boolean orientation = Boolean.parseBoolean((String) spl.get(1));
                getListener().onToggle(index, orientation);

            }
        }
    }




    /**
     * Throws if onCreateView has not set the view yet. The return after the throw is never
     * reached.
     */
    public final TextView getTxtProgress() {
        TextView textView = this.txtProgress;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_progress");
        return null;
    }

    /**
     * Rejects null, so once set the getter always finds a view.
     */
    public final void setTxtProgress(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.txtProgress = textView;
    }


    /**
     * Uses the same unset check as getTxtProgress.
     */
    public final Button getBtnHorizontal() {
        Button button = this.btnHorizontal;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btn_mendatar");
        return null;
    }
    public final void setBtnHorizontal(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.btnHorizontal = button;
    }


    /**
     * Uses the same unset check as getTxtProgress.
     */
    public final Button getBtnVertical() {
        Button button = this.btnVertical;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btn_menurun");
        return null;
    }
    public final void setBtnVertical(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.btnVertical = button;
    }

    /**
     * Uses the same unset check as getTxtProgress.
     */
    public final Button getBtnAll() {
        Button button = this.btnAll;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btn_semua");
        return null;
    }

    public final void setBtnAll(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.btnAll = button;
    }



}

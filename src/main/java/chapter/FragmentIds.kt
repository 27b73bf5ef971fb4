/*
 * Runs one crossword puzzle. onCreateView selects the puzzle in LevelManager, copies its saved
 * letters from AppStorage into filled, and builds and draws a row of cell views for each board
 * row, sized to the screen width. A clue picked in QuestionFragment reaches onToggle and becomes
 * the selected word. Typing an answer or spending a help edits filled, and changed then saves,
 * redraws, rebuilds the clue list and checks for a win. Helps ask through HelpDialogFragment,
 * whose button returns to onDialogAction, and a used-up help can be refilled by a rewarded ad that
 * ends in onAdCompleted.
 */
package chapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ads.AdCallback
import ads.AdController
import app.chapter.LevelManager
import app.chapter.SoundManager
import app.crossword.dialog.DialogListener
import app.crossword.dialog.HelpDialogFragment
import app.crossword.dialog.OnToggleListener
import app.crossword.dialog.QuestionFragment
import app.crossword.dialog.WinnerDialogFragment
import com.talvitec.offline.R
import data.Question
import game.Board
import settings.AppSettings
import storage.AppStorage
import storage.DatabaseHolder
import kotlin.math.min

/**
 * The crossword game screen for the puzzle in argument "chapter": the board, the clue list, the
 * answer input and the helps. Filled letters are kept in the puzzle's ProgressRecord.answer, one
 * character a cell in reading order, a space where nothing is filled.
 */
class FragmentIds : Fragment(), OnToggleListener, DialogListener, AdCallback {

    companion object {
        val fragmentTag = "FragmentGame"
        val backStackName = "FragmentGame"

        /** The clues of the puzzle on screen, as QuestionFragment lists them. */
        val questions = ArrayList<Question>()
    }

    private lateinit var manager: LevelManager
    private lateinit var board: Board
    private lateinit var record: AppStorage.ProgressRecord
    /**
     * Holds one character per cell at index row * width + column, with a space for an empty cell.
     * After padding in onCreateView it is at least width * height long.
     */
    private lateinit var filled: CharArray
    /**
     * cells[r][c] is the inflated view of board cell (r, c), built once in onCreateView and
     * restyled by every drawBoard.
     */
    private lateinit var cells: Array<Array<View>>
    private lateinit var clueView: TextView
    private lateinit var answerInput: EditText
    private var chapter = 0
    /**
     * Stays null until onToggle runs; answer and both helps refuse to act without it.
     */
    private var selected: Board.Word? = null
    /**
     * Records which used-up-help dialog type started the current ad, so onAdCompleted knows what
     * to refill. It is 0 before any ad.
     */
    private var rewardFor = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_game, container, false)
        view.setBackgroundResource(AppSettings.AppSettingsStore.getBackground(context))
        val args = requireArguments()
        chapter = args.getInt("chapter")
        manager = LevelManager.companion.getInstance()
        // selectLevel must come before manager.board is read, since that is what makes the board
        // hold this puzzle.
        manager.selectLevel(chapter)
        board = manager.board
        // The saved records are indexed by chapter, so chapter must be a valid index into them.
        record = AppStorage.companion.getInstance().getData().getRecords()[chapter]
        // A saved answer shorter than the grid is padded with spaces. For a 5 by 4 board, an empty
        // answer becomes 20 spaces.
        filled = record.answer.padEnd(board.width * board.height, ' ').toCharArray()

        view.findViewById<TextView>(R.id.game_title).text =
            getString(R.string.title_game, args.getInt("text_level"), args.getInt("text_chapter"))
        clueView = view.findViewById(R.id.clue_text)
        answerInput = view.findViewById(R.id.answer_input)

        val grid = view.findViewById<LinearLayout>(R.id.board_grid)
        // Example: 1080 pixels across a 9-wide board give 120-pixel cells, drawn at 118 pixels
        // with a 1-pixel margin on each side.
        val cellSize = resources.displayMetrics.widthPixels / board.width
        cells = Array(board.height) {
            val row = LinearLayout(context)
            grid.addView(row)
            Array(board.width) {
                // A font setting of 0 keeps the layout's own text size for that label; any other
                // value replaces it.
                inflater.inflate(R.layout.layout_item_cell, row, false).also { cell ->
                    if (AppSettings.AppSettingsStore.getFontNumber() != 0) cell.findViewById<TextView>(R.id.cell_number).textSize = AppSettings.AppSettingsStore.getFontNumber().toFloat()
                    if (AppSettings.AppSettingsStore.getFontGrid() != 0) cell.findViewById<TextView>(R.id.cell_letter).textSize = AppSettings.AppSettingsStore.getFontGrid().toFloat()
                    // A pixel of margin leaves a grid line between the cells.
                    row.addView(cell, LinearLayout.LayoutParams(cellSize - 2, cellSize - 2).apply { setMargins(1, 1, 1, 1) })
                }
            }
        }
        // This runs only after every cell view exists, because drawBoard reads cells.
        drawBoard()

        view.findViewById<Button>(R.id.btn_jawab).setOnClickListener { answer() }
        // Both help buttons go through askHelp: true asks for koreksi and false for cerdas.
        view.findViewById<Button>(R.id.btn_koreksi).setOnClickListener { askHelp(true) }
        view.findViewById<Button>(R.id.btn_cerdas).setOnClickListener { askHelp(false) }
        showQuestions()
        return view
    }

    private fun drawBoard() {
        // Each word's number goes on its first on-grid cell, and a word with no cell on the grid
        // gets none. Words starting on the same cell map to the same key, but Board gives them the
        // same number, so either entry is right.
        val numbers = board.words.filter { board.cellsOf(it).isNotEmpty() }
            .associate { board.cellsOf(it)[0] to it.number }
        // An empty list when nothing is selected, so no cell is highlighted.
        val selectedCells = selected?.let { board.cellsOf(it) } ?: emptyList()
        for (r in 0 until board.height) {
            for (c in 0 until board.width) {
                val number = cells[r][c].findViewById<TextView>(R.id.cell_number)
                val letter = cells[r][c].findViewById<TextView>(R.id.cell_letter)
                // A null solution letter marks a blocked cell. It is coloured black or normal by
                // the board colour setting, and its text is cleared.
                if (board.letterAt(r, c) == null) {
                    cells[r][c].setBackgroundResource(if (AppSettings.AppSettingsStore.getBoardColor() == 1) R.color.board_black else R.color.board_normal)
                    number.text = ""
                    letter.text = ""
                    continue
                }
                cells[r][c].setBackgroundResource(if (Pair(r, c) in selectedCells) R.color.cell_selected else R.color.cell_open)
                number.text = numbers[Pair(r, c)]?.toString() ?: ""
                // trim turns the space of an empty cell into an empty label.
                val ch = filled[r * board.width + c].toString().trim()
                // Letters are stored lowercase, and letter style 1 shows them uppercase.
                letter.text = if (AppSettings.AppSettingsStore.getLetterStyle() == 1) ch.uppercase() else ch
            }
        }
    }

    /**
     * Returns the word's letters only when every on-grid cell holds one, and an empty string
     * otherwise. The letters are not compared with the solution, so a wrong answer is returned
     * too.
     */
    private fun filledOf(word: Board.Word): String {
        val letters = board.cellsOf(word).map { (r, c) -> filled[r * board.width + c] }
        return if (letters.any { it == ' ' }) "" else String(letters.toCharArray())
    }

    private fun showQuestions() {
        // questions is shared through the companion, so it is cleared before refilling, which
        // keeps an earlier draw's clues from piling up.
        questions.clear()
        board.words.forEachIndexed { i, w -> questions.add(Question(i, w.number, w.horizontal, w.word, w.clue, filledOf(w))) }
        val list = QuestionFragment()
        // The list reports picks back to this fragment through onToggle.
        list.setListener(this)
        // The list sits in the child fragment manager, so it lives and goes with this screen.
        childFragmentManager.beginTransaction().replace(R.id.soal_container, list).commit()
    }

    override fun onToggle(index: Int, orientation: Boolean) {
        // index is the word's place in board.words, the same index each Question was built with.
        val word = board.words[index]
        selected = word
        clueView.text = "${word.number}. ${word.clue}"
        drawBoard()
    }

    /** Fills the selected word with what the player typed, a letter a cell. */
    private fun answer() {
        SoundManager.getInstance()?.playClick()
        // With no word picked, the player is asked to choose one, and nothing changes.
        val word = selected ?: return showHelp(HelpDialogFragment.Companion.getPilihKolomType())
        val text = answerInput.text.toString().trim().lowercase()
        // Typed letters go in order from the word's first on-grid cell. Extra letters are dropped
        // and a short entry leaves the remaining cells as they were. Example: typing ca into a
        // 4-letter word changes only its first two cells, while an empty entry changes nothing but
        // still saves.
        board.cellsOf(word).forEachIndexed { i, (r, c) ->
            if (i < text.length) filled[r * board.width + c] = text[i]
        }
        answerInput.setText("")
        changed()
    }

    private fun changed() {
        // Every change is written to storage at once, before the redraw.
        record.answer = String(filled)
        AppStorage.companion.getInstance().save()
        drawBoard()
        showQuestions()
        // The check follows every change, so win runs on each edit that leaves the grid solved,
        // not only on the first.
        if (isSolved()) win()
    }

    /** Every open cell holds its solution letter. */
    fun isSolved(): Boolean = (0 until board.height).all { r ->
        (0 until board.width).all { c ->
            board.letterAt(r, c)?.let { it.lowercaseChar() == filled[r * board.width + c] } ?: true
        }
    }

    private fun win() {
        // Status 1 marks a solved puzzle. It is saved before the count below, which reads each
        // chapter's status.
        record.status = 1
        val storage = AppStorage.companion.getInstance()
        storage.save()
        val group = manager.getLevel(chapter).group
        // Group totals live in a second store, indexed by the puzzle's group and saved separately.
        val stats = DatabaseHolder.getInstance().data.records[group]
        // The solved count is recounted over every level instead of being incremented, so winning
        // the same puzzle twice cannot raise it. Example: a group of 10 levels with 7 solved gives
        // solvedCount 7 and completed 0.
        stats.solvedCount = (0 until manager.levelCount).count { manager.getLevel(it).group == group && storage.getChapterStatus(it) == 1 }
        stats.completed = if (stats.solvedCount == stats.levelCount) 1 else 0
        DatabaseHolder.getInstance().save()

        val next = chapter + 1
        // After the last puzzle there is none to offer, so the all-done dialog replaces the winner
        // dialog.
        if (next >= manager.levelCount) {
            return showHelp(HelpDialogFragment.Companion.getSoalHabisType())
        }
        val nextGroup = manager.getLevel(next).group
        // first is the index of the next group's first level, which makes text_chapter the next
        // puzzle's 1-based place in its group. Example: a group starting at level 20 makes level
        // 22 its chapter 3.
        val first = (0 until manager.levelCount).first { manager.getLevel(it).group == nextGroup }
        val args = Bundle()
        args.putInt("chapter", next)
        args.putInt("text_chapter", next - first + 1)
        args.putInt("level", nextGroup)
        // The group is 0-based, and shown to the player as 1-based.
        args.putInt("text_level", nextGroup + 1)
        val dialog = WinnerDialogFragment()
        dialog.arguments = args
        // The dialog cannot be dismissed by Back or an outside tap, so the player must use one of
        // its buttons.
        dialog.isCancelable = false
        dialog.show(parentFragmentManager, null)
    }

    private fun askHelp(koreksi: Boolean) {
        SoundManager.getInstance()?.playClick()
        if (selected == null) return showHelp(HelpDialogFragment.Companion.getPilihKolomType())
        val data = AppStorage.companion.getInstance().getData()
        // A help with uses left shows its confirm dialog with the remaining count. A used-up help
        // shows its out dialog with the amount an ad would add, parsed from a string resource.
        if (koreksi && data.koreksiCount > 0) {
            showHelp(HelpDialogFragment.Companion.getKoreksiType(), "jml_koreksi", data.koreksiCount)
        } else if (!koreksi && data.cerdasCount > 0) {
            showHelp(HelpDialogFragment.Companion.getCerdasType(), "jml_cerdas", data.cerdasCount)
        } else if (koreksi) {
            showHelp(HelpDialogFragment.Companion.getKoreksiHabisType(), "jml_koreksi_update", getString(R.string.jml_koreksi_update).toInt())
        } else {
            showHelp(HelpDialogFragment.Companion.getCerdasHabisType(), "jml_cerdas_update", getString(R.string.jml_cerdas_update).toInt())
        }
    }

    /**
     * key and value are an optional extra passed to the dialog. The listener is set so that the
     * dialog's button comes back to onDialogAction.
     */
    private fun showHelp(type: Int, key: String? = null, value: Int = 0) {
        val args = Bundle()
        args.putInt(HelpDialogFragment.Companion.getDialogKey(), type)
        if (key != null) args.putInt(key, value)
        val dialog = HelpDialogFragment()
        dialog.arguments = args
        dialog.setDialogListener(this)
        dialog.isCancelable = false
        dialog.show(parentFragmentManager, null)
    }

    override fun onDialogAction(dialogType: Int) {
        val data = AppStorage.companion.getInstance().getData()
        val word = selected
        when (dialogType) {
            // The koreksi type blanks each cell of the selected word whose letter differs from the
            // solution, then spends one koreksi. Example: solution cat with cot filled leaves c, a
            // blank, then t.
            HelpDialogFragment.Companion.getKoreksiType() -> if (word != null) {
                for ((r, c) in board.cellsOf(word)) {
                    val i = r * board.width + c
                    if (board.letterAt(r, c)?.lowercaseChar() != filled[i]) filled[i] = ' '
                }
                data.koreksiCount = data.koreksiCount - 1
                changed()
            }
            HelpDialogFragment.Companion.getCerdasType() -> if (word != null) {
                // The cerdas type fills the whole selected word with its solution. Every cell from
                // cellsOf got a letter when a word was added, and later words only replace
                // letters, so letterAt is never null here.
                for ((r, c) in board.cellsOf(word)) filled[r * board.width + c] = board.letterAt(r, c)!!.lowercaseChar()
                data.cerdasCount = data.cerdasCount - 1
                changed()
            }
            HelpDialogFragment.Companion.getKoreksiHabisType(), HelpDialogFragment.Companion.getCerdasHabisType() -> {
                val ads = AdController.getInstance()
                // rewardFor is set before the ad is shown, because the reward arrives later
                // through onAdCompleted. Without a ready ad, the failed-load dialog shows instead.
                if (ads != null && ads.isRewardedReady()) {
                    rewardFor = dialogType
                    ads.setAdCallback(this)
                    ads.showRewarded("bantuan")
                } else {
                    showHelp(HelpDialogFragment.Companion.getFailedLoadType())
                }
            }
        }
    }

    /** The rewarded video was watched: the help it was for grows by its amount, up to its limit. */
    override fun onAdCompleted() {
        val storage = AppStorage.companion.getInstance()
        val data = storage.getData()
        // Any type but the koreksi-out type refills cerdas. Example: a count of 1, an amount of 3
        // and a limit of 3 give min(4, 3) = 3.
        if (rewardFor == HelpDialogFragment.Companion.getKoreksiHabisType()) {
            val limit = getString(R.string.limit_koreksi_update).toInt()
            data.koreksiCount = min(data.koreksiCount + getString(R.string.jml_koreksi_update).toInt(), limit)
        } else {
            val limit = getString(R.string.limit_cerdas_update).toInt()
            storage.setCerdasCount(min(data.cerdasCount + getString(R.string.jml_cerdas_update).toInt(), limit))
        }
        // The refill is saved at once, so it survives leaving the screen.
        storage.save()
    }
}

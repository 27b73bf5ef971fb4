/*
 * Carries one clue as an immutable value. FragmentIds builds a fresh set of these after every
 * change instead of updating them.
 */
package data;

/**
 * One clue of the puzzle on screen: its place in the board's word list, its number, across
 * (true) or down, the answer code, the clue text and what the player filled ("" when empty).
 */
public final class Question {
    private final int index;
    private final int number;
    /**
     * Boxed, so unlike the ints it can be null, though FragmentIds passes the word's horizontal
     * flag.
     */
    private final Boolean orientation;
    private final String code;
    private final String question;
    /**
     * Stays empty until every cell of the word is filled; after that it holds the filled letters,
     * right or wrong.
     */
    private final String answer;

    public Question(int index, int number, Boolean orientation, String code, String question, String answer) {
        this.index = index;
        this.number = number;
        this.orientation = orientation;
        this.code = code;
        this.question = question;
        this.answer = answer;
    }

    public int getIndex() {
        return index;
    }

    public int getNumber() {
        return number;
    }

    public Boolean getOrientation() {
        return orientation;
    }

    public String getCode() {
        return code;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}

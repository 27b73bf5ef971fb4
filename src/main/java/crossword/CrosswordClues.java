/*
 * Holds a fixed table of crossword levels that is filled once, when the class is first loaded.
 * Each level is an array of rows. Each row is an Object[] of five values: the answer word, its
 * clue text, two grid coordinates running from 1 to gridSize, and a direction string, either
 * "mendatar" or "menurun". Callers read puzzles[level] and must cast each field, because the row
 * type is Object; the coordinates are stored as autoboxed Integers. Levels 0 to 11 have entries,
 * and every later slot holds an empty array instead of null.
 */
package crossword;

public class CrosswordClues {

	/**
	 * This value is read when puzzles is created, so the table length is fixed at 13 + 20 = 33
	 * during class initialization. Assigning a new value later does not resize puzzles, but it
	 * does change the bound that the coordinate rule below is measured against.
	 */
	public static int gridSize = 13; 
	/**
	 * The outer index is the level number, 0 to 32. Only the outer dimension is sized here; the
	 * static block below assigns each level's inner Object[][].
	 */
	public static Object[][][] puzzles = new Object[gridSize+20][][];
	
	static {

		// Rows are listed in ascending order of the first number, then the second. For "mendatar"
		// rows, second number + length - 1 stays at or below gridSize; for "menurun" rows the same
		// holds for the first number. For example, "menunggu" at (12, 1) "mendatar" ends at 1 + 8
		// - 1 = 8.
		puzzles[0] = new Object[][]{
				{"menyetir", "clue : سَاقَ - يَسُوْقُ", 1, 3, "menurun"},
				{"menyerang", "clue : هَاجَمَ - يُهَاجِمُ", 1, 12, "menurun"},
				{"pekerja", "clue : عَامِلٌ جـ عُمَّالٌ", 2, 2, "mendatar"},
				{"menendang", "clue : رَفَسَ - يَرْفُسُ", 4, 6, "menurun"},
				{"membenci", "clue : كَرِهَ - يَكْرَهُ", 5, 2, "mendatar"},
				{"menerima", "clue : اِسْتَلَمَ - يَسْتَلِمُ", 7, 5, "mendatar"},
				{"senjata", "clue : سِلَاحٌ جـ أَسْلِحَةٌ", 10, 2, "mendatar"},
				{"menunggu", "clue : اِنْتَظَرَ – يَنْتَظِرُ", 12, 1, "mendatar"},

		};





		// Crossing entries share one letter. "jamempat" runs along row 1 from column 2, so column
		// 4 holds its third letter, 'm'. That is also the first letter of "mengotori", which goes
		// down from (1, 4).
		puzzles[1]=new Object[][]{
				{"jamempat", "clue : السَّاعَةُ الرَّابِعَةُ", 1, 2, "mendatar"},
				{"mengotori", "clue : وَسَّخَ - يُوَسِّخُ", 1, 4, "menurun"},
				{"bernyanyi", "clue : غَنَّى - يُغَنِّي", 1, 13, "menurun"},
				{"membelah", "clue : شقّ - يشقّ", 3, 2, "menurun"},
				{"mengabaikan", "clue : أَهْمَلَ - يُهْمِلُ", 4, 1, "mendatar"},
				{"kamarmandi", "clue : حَمَّامٌ جـ حَمَّامَاتٌ", 4, 9, "menurun"},
				{"lapangan", "clue : مَلْعَبٌ جـ مَلَاعِبُ", 7, 6, "mendatar"},
				{"membeli", "clue : اِشْتَرَى - يَشْتَرِي", 9, 7, "mendatar"},
				{"mengundang", "clue : دَعَا – يَدْعُو", 11, 4, "mendatar"},
				{"berbicara", "clue : تَحَدَّثَ - يَتَحَدَّثُ", 13, 5, "mendatar"},
		};
		
		
		
		// "gantunganbaju" fills row 1 exactly: 13 letters starting at column 1 end at 1 + 13 - 1 =
		// 13, the longest a "mendatar" entry can be at gridSize 13.
		puzzles[2] = new Object[][]{
				
				{"gantunganbaju", "clue : ثياب علاقة", 1, 1, "mendatar"},
				{"tujuhpuluh", "clue : سَبْعِيْنَ", 1, 4, "menurun"},
				{"berbahaya", "clue : ضَرَّ - يَضُرُّ", 1, 10, "menurun"},
				{"bertanya", "clue : سَأَلَ - يَسْأَلُ", 3, 6, "menurun"},
				{"harisenin", "clue : يَوْمُ الإِثْنَيْنِ", 4, 8, "menurun"},
				{"mengambil", "clue : أَخَذَ - يَأْخُذُ", 5, 2, "menurun"},
				{"berputar", "clue : دَارَ - يَدُوْرُ", 6, 1, "mendatar"},
				{"kembali", "clue : عاد - يعود - عودة", 7, 12, "menurun"},
				{"memanggil", "clue : نَادَى - يُنَادِي", 12, 4, "mendatar"}
		};
		
		
		
		// Two rows can start at the same cell in different directions, as "menggigit" and
		// "menyeberang" do at (1, 3). Both begin with 'm', so the shared cell holds one letter.
		puzzles[3] = new Object[][]{
				
				{"menggigit", "clue : عَضَّ – يَعَضُّ", 1, 3, "mendatar"},
				{"menyeberang", "clue : ُعَبَرَ - يَعْبُر", 1, 3, "menurun"},
				{"mengendarai", "clue : رَكِبَ - يَرْكَبُ", 3, 1, "mendatar"},
				{"mengancam", "clue : توعّد - يتوعّد", 5, 2, "mendatar"},
				{"mencuci", "clue : غَسَلَ - يَغْسِلُ", 7, 6, "menurun"}, 
				{"harikerja", "clue : ِيَوْمُ العَمَل", 8, 1, "mendatar"},
				{"tigapuluh", "clue : ثَلَاثِيْنَ", 11, 1, "mendatar"},
				{"menghina", "clue : أهان - يهين", 13, 1, "mendatar"}
		};
		
		
		
		// For "menurun" rows the limit applies to the first number: "menceritakan" has 12 letters
		// starting at row 1, so it ends at row 1 + 12 - 1 = 12.
		puzzles[4] = new Object[][]
						{
				{"menyebut", "clue : ذَكَرَ - يَذْكُرُ", 1, 2, "mendatar"},
				{"menceritakan", "clue : قَصَّ - يَقُصُّ", 1, 2, "menurun"},
				{"tujuhjam", "clue : سَبْعُ سَاعَاتٍ", 1, 9, "menurun"},
				{"formulir", "clue : إِسْتِمَارَةٌ", 1, 11, "menurun"},
				{"delapanjam", "clue : ثَمَانِيُ سَاعَاتٍ", 2, 13, "menurun"},
				{"mengurangi", "clue : نقص - ينقص", 3, 5, "menurun"},
				{"memandu", "clue : قَادَ - يَقُوْدُ", 5, 1, "mendatar"},
				{"kemaren", "clue : ِأَمْس", 8, 7, "mendatar"},
				{"limabelas", "clue : خَمْسَةَ عَشَرَ", 12, 4, "mendatar"}
		};
		
		
		// A Java array initializer allows the trailing comma after the last row and adds no empty
		// row for it, so this level has nine rows.
		puzzles[5] = new Object[][]
						{
								
				{"memotong", "clue : قَطَعَ - يَقْطَعُ", 1, 3, "menurun"},
				{"menampakkan", "clue : أَظْهَرَ - يُظْهِرُ", 1, 11, "menurun"},
				{"penyakit", "clue : دَاءٌ جـ أَدْوَاءٌ", 2, 2, "mendatar"},
				{"melompat", "clue : قَفَزَ - يَقْفِزُ", 3, 1, "menurun"},
				{"hariraya", "clue : ِيَوْمُ العِيْد", 4, 6, "menurun"},
				{"sepuluhjam", "clue : عَشْرُ سَاعَاتٍ", 4, 8, "menurun"},
				{"menghidupkan", "clue : أَحْيَا - يُحْيِي", 7, 1, "mendatar"},
				{"perjanjian", "clue : عَقْدٌ جـ عُقُوْدٌ", 11, 2, "mendatar"},
				{"menambah", "clue : ازاد - يزيد", 13, 4, "mendatar"},
		};
		
		
		
		// "sembilanjam" and "saudaralaki" both start at (1, 3), one in each direction, and both
		// begin with 's'.
		puzzles[6] = new Object[][]{
				
				{"sembilanjam", "clue : تِسْعُ سَاعَاتٍ", 1, 3, "mendatar"},
				{"saudaralaki", "clue : الأَخُ الشَّقِيْقُ", 1, 3, "menurun"},
				{"mengumpulkan", "clue : جمع - يجمع", 1, 13, "menurun"},
				{"bukutulis", "clue : دَفْتَرٌ - دَفَاتِرُ", 3, 2, "mendatar"},
				{"baratdaya", "clue : جنوب غربىّ", 6, 1, "mendatar"},
				{"meledakkan", "clue : فَجَّرَ - يُفَجِّرُ", 8, 1, "mendatar"},
				{"menggaruk", "clue : حَكَّ – يَحُكُّ", 10, 5, "mendatar"},
				{"memuaskan", "clue : إقتنع - يقتنع", 12, 5, "mendatar"},
				
		};
		
		
		// "meninggalkan" has 12 letters going down from (1, 13), so it ends at row 12 in the last
		// column.
		puzzles[7] = new Object[][]{
				{"limabelas", "clue : خَمْسَةَ عَشَرَ", 1, 3, "menurun"},
				{"mengurai", "clue : حَلَّ - يَحُلُّ", 1, 5, "menurun"},
				{"meninggalkan", "clue : غَادَرَ – يُغَادِرُ", 1, 13, "menurun"},
				{"menjelaskan", "clue : بَيَّنَ - يُبَيِّنُ", 3, 3, "mendatar"},
				{"empatbelas", "clue : اَرْبَعَةَ عَشَرَ", 3, 7, "menurun"},
				{"mengatur", "clue : أَدَارَ - يُدِيْرُ", 5, 9, "menurun"},
				{"mendidih", "clue : غَلَا - يَغْلِي", 5, 11, "menurun"},
				{"gempabumi", "clue : زِلْزَالٌ جـ زَلَازِلُ", 11, 3, "mendatar"}
		};
		
		
		
		// "menyianyiakan" has 13 letters starting at (11, 1), so it ends at column 13 and uses the
		// full width of row 11.
		puzzles[8] = new Object[][]{
				
				{"jamsembilan", "clue : السَّاعَةُ التَّاسِعَةُ", 1, 3, "menurun"},
				{"menyegerakan", "clue : عَجَّلَ - يُعَجِّلُ", 2, 11, "menurun"},
				{"timurlaut", "clue : شمال شرقىّ", 3, 1, "mendatar"},
				{"menemukan", "clue : وَجَدَ - يَجِدُ", 3, 13, "menurun"},
				{"meminjam", "clue : اِسْتَعَارَ - يَسْتَعِيْرُ", 5, 2, "mendatar"},
				{"bergabung", "clue : اِنْضَمَّ - يَنْضَمُّ", 7, 3, "mendatar"},
				{"melakukan", "clue : فَعَلَ - يَفْعَلُ", 9, 1, "mendatar"},
				{"menyianyiakan", "clue : ضَيَّعَ - يُضَيِّعُ", 11, 1, "mendatar"},
				{"mengganti", "clue : غيّر - يغيّر - - تغيير", 13, 5, "mendatar"},
				
		};
		
		
		
		// "menghilangkan" goes down the whole of column 13, rows 1 to 13. "memperpanjang" runs
		// across row 4 from column 1 and ends at column 13 with 'g', which matches the fourth
		// letter of "menghilangkan" at (4, 13).
		puzzles[9] = new Object[][]{
				
				{"bergabung", "clue : اِنْضَمَّ - يَنْضَمُّ", 1, 2, "mendatar"},
				{"berpakaian", "clue : لَبِسَ - يَلْبَسُ", 1, 7, "menurun"},
				{"menghilangkan", "clue : أَضَاعَ - يُضِيْعُ", 1, 13, "menurun"},
				{"tempattidur", "clue : سَرِيْرٌ جـ أَسِرَّةٌ", 2, 1, "menurun"},
				{"menyimpan", "clue : حَفِظَ - يَحْفَظُ", 3, 5, "menurun"},
				{"memperpanjang", "clue : أَطَالَ - يُطِيْلُ", 4, 1, "mendatar"},
				{"menghadirkan", "clue : أحضر – يحضر - احضار", 13, 2, "mendatar"},
				
		};
		
		
		
		// "meminjam" and "membandingkan" both start at (1, 2) with 'm'. The second has 13 letters,
		// so it ends at row 13.
		puzzles[10] = new Object[][]{
				
				{"meminjam", "clue : اِسْتَعَارَ - يَسْتَعِيْرُ", 1, 2, "mendatar"},
				{"membandingkan", "clue : وَازَنَ - يُوَازِنُ", 1, 2, "menurun"},
				{"makananpokok", "clue : بَقَالَةٌ", 1, 11, "menurun"},
				{"mengganggu", "clue : أزعج - يزعج", 1, 13, "menurun"},
				{"membersihkan", "clue : نَظَّفَ - يُنَظِّفُ", 3, 2, "mendatar"},
				{"memperluas", "clue : وَسَّعَ - يُوَسِّعُ", 3, 4, "menurun"},
				{"rumahsakit", "clue : مُسْتَشْفَى جـ مُسْتَشْفَيَاتٌ", 3, 7, "menurun"},
				
		};
		
		
		
		
		// Two entries start at the corner cell (1, 1), "mengecaprasa" across and "membagikan"
		// down, and they share the letter 'm'.
		puzzles[11] = new Object[][]{
				
				{"mengecaprasa", "clue : ذَاقَ - يَذُوْقُ", 1, 1, "mendatar"},
				{"membagikan", "clue : وَزَّعَ - يُوَزِّعُ", 1, 1, "menurun"},
				{"menghitung", "clue : أَحْصَى - يُحْصِي", 3, 1, "mendatar"},
				{"tmengetahui", "clue : عرف - يعرف - معرفة", 3, 7, "menurun"},
				{"pombensin", "clue : محطّة البنزين", 5, 3, "mendatar"},
				{"memberimakan", "clue : أَطْعَمَ - يُطْعِمُ", 13, 1, "mendatar"},
				
		};
		
		// remaining levels have no entries yet
		puzzles[12] = new Object[0][];
		// Because these levels hold zero-length arrays, a caller can loop over a level or read its
		// length without a null check and simply gets no rows.
		puzzles[13] = new Object[0][];
		puzzles[14] = new Object[0][];
		puzzles[15] = new Object[0][];
		puzzles[16] = new Object[0][];
		puzzles[17] = new Object[0][];
		puzzles[18] = new Object[0][];
		puzzles[19] = new Object[0][];
		puzzles[20] = new Object[0][];
		puzzles[21] = new Object[0][];
		puzzles[22] = new Object[0][];
		puzzles[23] = new Object[0][];
		puzzles[24] = new Object[0][];
		puzzles[25] = new Object[0][];
		puzzles[26] = new Object[0][];
		puzzles[27] = new Object[0][];
		puzzles[28] = new Object[0][];
		puzzles[29] = new Object[0][];
		puzzles[30] = new Object[0][];
		puzzles[31] = new Object[0][];
		// Index 32 is the last slot, because the array was created with length gridSize + 20 = 33.
		// A write to puzzles[33] would throw ArrayIndexOutOfBoundsException.
		puzzles[32] = new Object[0][];

	}
}

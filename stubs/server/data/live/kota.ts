#stream kota.ts
